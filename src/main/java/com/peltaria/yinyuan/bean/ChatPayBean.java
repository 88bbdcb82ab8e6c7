package com.peltaria.yinyuan.bean;

/**
 * Reply type of chatPay (WeChat pay). No screen reads it, so it carries no fields.
 */
public class ChatPayBean {

}
