/*
 * Has no fields or behaviour; its only member is a public no-argument constructor.
 */
package sdk;

/**
 * SDK的配置对象，SdkCore持有唯一的一份
 */
public class ConfigHolder {

    public ConfigHolder() {
    }
}
