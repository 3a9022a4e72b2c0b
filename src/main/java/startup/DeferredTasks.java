/*
 * Four independent static stages run after startup. The first registers the shared background
 * listener, and the second requests one location tied to the process lifecycle. The third fetches
 * the ad config for the stored agent id on an IO thread and saves it. The fourth restores the user
 * id for crash reports and analytics. Stages three and four read preferences and return early when
 * their key is missing or empty.
 */
package startup;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import ad.dialog.AdConfigStore;
import app.net.logging.HttpUtil;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.AgentInfoBean;
import com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver;
import com.zalnolor.yianpei.component.location.BaiduMapLocationHelper;
import com.zalnolor.yianpei.utils.SpHelper;

import net.ellazo.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logger.LogUtils;
import session.AppBackgroundHandler;

/**
 * UI线程空闲后分阶段执行的启动任务
 */
public class DeferredTasks {

    /**
     * 第一阶段：注册前后台切换提示
     */
    public static void initFirstStage(Application application) {
        AppLifecycleObserver.getInstance().registerAppBackgroundListener(AppBackgroundHandler.LISTENER);
    }

    /**
     * 第二阶段：定位一次，供广告SDK读取最近位置
     */
    public static void initSecondStage(Application application) {
        // Tied to the process lifecycle, not to an activity; the callback only logs success or
        // failure.
        BaiduMapLocationHelper.getInstance().requestLocation(true,
                ProcessLifecycleOwner.get().getLifecycle(),
                location -> LogUtils.debug("location", location == null ? "定位失败" : "定位成功"));
    }

    /**
     * 第三阶段：刷新所属代理商的广告配置
     */
    public static void initThirdStage(Application application) {
        String agentId = SpHelper.getSpUtil().getString("agentId", "");
        if (agentId.isEmpty()) {
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_FIND_ADACCESS_BY_AGENT);
        request.put(ApiConstants.PARAM_AGENT_ID, agentId);
        // postJson runs inside fromCallable on the IO scheduler, so its exception reaches the
        // error handler, which only logs. Both handlers run on that IO thread.
        Single.fromCallable(() -> HttpUtil.postJson(request))
                .subscribeOn(Schedulers.io())
                .subscribe(responseBean -> {
                    // The data is cast to String and parsed into AgentInfoBean items; without
                    // success and data, the store is left untouched.
                    if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                        List<AgentInfoBean> agentList = new ArrayList<>();
                        for (BaseBean bean : BaseBean.toModelList((String) responseBean.getData(), AgentInfoBean.class)) {
                            agentList.add((AgentInfoBean) bean);
                        }
                        AdConfigStore.getInstance(application).saveAgentList(agentList);
                    }
                }, throwable -> LogUtils.error("ad", throwable.getMessage()));
    }

    /**
     * 第四阶段：已登录用户冷启动时，恢复崩溃上报和统计的用户标识
     */
    public static void initFourthStage(Application application) {
        String mobile = SpHelper.getSpUtil().getString("mobile", "");
        if (mobile.isEmpty()) {
            return;
        }
        // The stored mobile number is the user id for both services.
        CrashReport.setUserId(application, mobile);
        MobclickAgent.onProfileSignIn(mobile);
    }
}
