/*
 * Prepares the liveness face SDK. initLicense(Activity) first writes detection thresholds and the
 * liveness action list into the SDK's shared config, then initializes the SDK with the license
 * values from Config. Both result callbacks hop to the activity's UI thread. On success the
 * subclass's no-argument initLicense hook runs; on failure the code only logs and shows the
 * message in a toast, so the hook never runs.
 */
package com.zalnolor.yianpei.precenter;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.facelive.Config;

public abstract class FaceLivePrecenter {

    public void initLicense(Activity activity) {
        setFaceConfig();
        FaceSDKManager.getInstance().initialize(activity, Config.licenseID, Config.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                // The code does not assume the SDK callback thread is the UI thread, so both the
                // hook and the toast are posted with runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("活体检测","初始化成功");
                        initLicense();
                    }
                });
            }

            @Override
            public void initFailure(int errCode, final String errMsg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("活体检测","初始化失败 = " + errCode+" "+errMsg);
                        Toast.makeText(activity, errMsg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public abstract void initLicense();

    /**
     * Reads the SDK's current config, overwrites its fields and writes it back; the numeric
     * thresholds are passed through as given.
     */
    public void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setBlurnessValue(0.7f);
        config.setBrightnessValue(82);
        config.setOcclusionValue(0.5f);
        // 设置头部姿态角
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);

        // TApplication.livenessList is shared static state. It is cleared and refilled with Eye
        // only, so any earlier contents are replaced on each call.
        TApplication.livenessList.clear();
        TApplication.livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(TApplication.livenessList);
        config.setLivenessRandom(TApplication.isLivenessRandom);
        config.setSound(TApplication.isOpenSound);
        config.setScale(1f);
        config.setCropHeight(640);
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
