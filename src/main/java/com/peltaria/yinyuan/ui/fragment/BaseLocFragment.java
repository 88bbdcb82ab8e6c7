/*
 * Runs a one-shot location request for subclasses. A good fix stores longitude and latitude in
 * SPUtils, saves device info, stops location and calls locSuccess. A null result or a nonzero
 * error code stops location and shows a one-button dialog, whose confirm calls locFail. The from
 * string is passed through unchanged to either hook so a subclass can tell which caller started
 * the request.
 */
package com.peltaria.yinyuan.ui.fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.peltaria.yinyuan.utils.DeviceUtil;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.LocalUtil;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseLazyFragment;

/**
 * 定位BaseFragment
 */
public abstract class BaseLocFragment extends BaseLazyFragment {
    public void startLoc(String from) {
        // A fresh LocalUtil is made for each call, and the listener stops that same instance on
        // every outcome.
        LocalUtil localUtil = new LocalUtil(mContext);
        localUtil.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 is the only case treated as a successful fix; every other
                    // code goes to showFail.
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功
                        //获取当前定位结果的经度和纬度
                        SPUtils.put("lon", aMapLocation.getLongitude());
                        SPUtils.put("lat", aMapLocation.getLatitude());
                        //保存设备信息
                        DeviceUtil.saveDeviceInfo(getContext());
                        //设置完成关闭定位
                        localUtil.stopLocation();
                        locSuccess(from);
                    } else {
                        localUtil.stopLocation();
                        //定位失败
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
        // Cancelling the dialog does nothing; locFail runs only when the confirm button is
        // pressed.
        DialogUtils.showOneButton(getFragmentManager(), "提示", "定位失败，请确定已开启定位权限和定位服务！", "确定", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                locFail(from);
            }

            @Override
            public void clickNo() {

            }
        });
    }

    /**
     * Subclasses must implement both hooks even when they never start location.
     */
    protected abstract void locSuccess(String from);

    protected abstract void locFail(String from);
}
