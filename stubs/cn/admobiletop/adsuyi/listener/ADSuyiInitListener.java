// Stand-in for the ADSuyi ad SDK (not served): the result of ADSuyiSdk.init.
package cn.admobiletop.adsuyi.listener;

public interface ADSuyiInitListener {
    void onSuccess();

    void onFailed(String error);
}
