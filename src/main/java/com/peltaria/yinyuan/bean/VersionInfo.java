package com.peltaria.yinyuan.bean;

import java.io.Serializable;

/**
 * 这个类记录APP版本信息
 */
public class VersionInfo implements Serializable {

    /**
     * Fixed at 1 so that streams written before a compatible field change still deserialize.
     */
    private static final long serialVersionUID = 1L;
    public int verCode;        // 版本号
    public String name;        // 版本名称
    public String url;         // 下载路径
    public String date;        // 发布日期
    public String zongji;      // 发布总集
    public String feature;     // 更新特性
    public int size;           // 软件包大小
    /**
     * Java deserialization does not run these initializers. A stream lacking a field leaves it 0,
     * so videoMeetingCode would read 0, not 1.
     */
    public int featureVerCode = 0;// 版本支持特性代号 默认为0
    public int forceUpVersionCode;// 强制升级最低版本code
    public int videoMeetingCode = 1;
}
