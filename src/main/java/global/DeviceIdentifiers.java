/*
 * One eagerly created instance holding the OAID and VAID strings. Both start empty, and the
 * setters turn null into an empty string, so the getters never return null.
 */
package global;

/**
 * 设备标识（OAID/VAID），由OAIDHelper获取后写入
 */
public class DeviceIdentifiers {

    private static final DeviceIdentifiers INSTANCE = new DeviceIdentifiers();

    private String oaid = "";
    private String vaid = "";

    public static DeviceIdentifiers getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return oaid;
    }

    public String getVaid() {
        return vaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid == null ? "" : vaid;
    }
}
