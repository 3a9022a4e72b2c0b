// Stand-in for the ADSuyi ad SDK (not served): extra ad request parameters (unused by the stand-in).
package cn.admobiletop.adsuyi.ad.entity;

public class ADSuyiExtraParams {

    public static class Builder {

        public Builder setAdShakeDisable(boolean disable) {
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams();
        }
    }
}
