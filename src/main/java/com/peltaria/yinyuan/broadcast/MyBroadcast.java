/*
 * Receives broadcasts, reads the "state" string extra from each intent and passes it to the
 * listener stored by SetOnUpdateUI.
 */
package com.peltaria.yinyuan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 自定义广播--事件传递，可代替接口回调使用
 */
public class MyBroadcast extends BroadcastReceiver {
    OnUpdateUI onUpdateUI;

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra("state");
        // An intent without that extra yields null here.
        onUpdateUI.updateUI(state);
    }

    public void SetOnUpdateUI(OnUpdateUI onUpdateUI) {  //设置更新接口
        this.onUpdateUI = onUpdateUI;
    }


}
