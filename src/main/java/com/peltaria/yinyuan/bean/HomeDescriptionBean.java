/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.peltaria.yinyuan.bean;

public class HomeDescriptionBean {
}
