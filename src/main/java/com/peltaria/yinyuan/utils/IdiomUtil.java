package com.peltaria.yinyuan.utils;

import java.util.Random;

/**
 * Random idioms, read aloud in a recording to show it was made live.
 */
public class IdiomUtil {

    private static final String[] IDIOMS = {
            "一帆风顺", "万事如意", "心想事成", "马到成功", "春暖花开", "风和日丽", "国泰民安", "龙马精神",
            "百花齐放", "鸟语花香", "年年有余", "五谷丰登", "锦绣前程", "吉祥如意", "四海升平", "花好月圆"
    };

    private static final Random RANDOM = new Random();

    public static String getChengyu() {
        return IDIOMS[RANDOM.nextInt(IDIOMS.length)];
    }
}
