// Stand-in for the ADSuyi ad SDK (not served): the init settings (the stand-in uses none of them).
package cn.admobiletop.adsuyi.config;

public class ADSuyiInitConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder isCanReadInstallList(boolean can) {
            return this;
        }

        public Builder isCanUseReadWriteExternal(boolean can) {
            return this;
        }

        public Builder isCanUseWifiState(boolean can) {
            return this;
        }

        public Builder isCanUseOaid(boolean can) {
            return this;
        }

        public Builder isCanUseSensor(boolean can) {
            return this;
        }

        public Builder setCustomDeviceInfoController(CustomDeviceInfoController controller) {
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig();
        }
    }
}
