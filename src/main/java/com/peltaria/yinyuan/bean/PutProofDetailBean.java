package com.peltaria.yinyuan.bean;

/**
 * Reply type of getPutProofDetail. No screen reads it, so it carries no fields.
 */
public class PutProofDetailBean {

}
