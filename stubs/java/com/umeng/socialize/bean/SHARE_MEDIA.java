package com.umeng.socialize.bean;

/** Stand-in for the Umeng share platforms (SDK not served): the platforms the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SMS, EMAIL, MORE, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST,
    INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
