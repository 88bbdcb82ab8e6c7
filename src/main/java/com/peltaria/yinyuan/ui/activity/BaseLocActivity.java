/*
 * Base for activities that need a one-time position fix. startLoc asks LocalUtil for a location
 * and saves the address fields to SPUtils on success. It then hands control to the subclass
 * through locSuccess, or, after a failure dialog, through locFail. The from string passes through
 * unchanged so the subclass can tell which request finished.
 */
package com.peltaria.yinyuan.ui.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.peltaria.yinyuan.utils.DeviceUtil;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.LocalUtil;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseActivity;

public abstract class BaseLocActivity extends BaseActivity {

    public void startLoc(String from) {
        // A new LocalUtil is made per call, and each branch of the callback stops it after
        // handling the first result.
        LocalUtil localUtil = new LocalUtil(mContext);
        localUtil.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    // Error code 0 means success; any other code, like a null location, leads to
                    // the failure dialog.
                    if (location.getErrorCode() == 0) {
                        // 定位成功回调信息，设置相关消息
                        SPUtils.put("lon", location.getLongitude());// 经度
                        SPUtils.put("lat", location.getLatitude());// 纬度
                        SPUtils.put("country", location.getCountry());// 国家
                        SPUtils.put("province", location.getProvince());// 省
                        SPUtils.put("city", location.getCity());// 城市
                        SPUtils.put("area", location.getDistrict());// 区域
                        SPUtils.put("street", location.getStreet());// 街道
                        SPUtils.put("address", location.getAddress());// 地址
                        // Device info is saved after the location fields and before locSuccess
                        // runs.
                        DeviceUtil.saveDeviceInfo(getApplication());
                        localUtil.stopLocation();
                        locSuccess(from);
                    } else {
                        localUtil.stopLocation();
                        showFail(from);
                    }
                } else {
                    localUtil.stopLocation();
                    showFail(from);
                }
            }
        });
    }

    protected void showFail(String from) {
        DialogUtils.showOneButton(getSupportFragmentManager(), "提示", "定位失败，请确定已开启定位权限和定位服务！", "确定", false, true, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                // Only the confirm button moves on to locFail; the other button does nothing.
                locFail(from);
            }

            @Override
            public void clickNo() {

            }
        });
    }

    protected abstract void locSuccess(String from);

    protected abstract void locFail(String from);
}
