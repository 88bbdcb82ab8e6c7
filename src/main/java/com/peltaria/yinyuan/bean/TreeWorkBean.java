/*
 * Declares an empty class with no fields or methods.
 */
package com.peltaria.yinyuan.bean;

public class TreeWorkBean {

}
