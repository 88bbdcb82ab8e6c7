package com.umeng.socialize.shareboard;

/** Stand-in for one button of the Umeng share board (SDK not served). */
public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
}
