// Stand-in for the ADSuyi ad SDK (not served): a received ad; the stand-in never receives one.
package cn.admobiletop.adsuyi.ad.data;

public class ADSuyiAdInfo {

    public void release() {
    }
}
