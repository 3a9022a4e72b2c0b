/*
 * Holds the server endpoints as constants, each passed through ServerConfigs.url. They are static
 * final, so each is computed once when the class is first loaded, and later changes to the server
 * setting do not reach them.
 */
package config;

import com.zalnolor.baseproject.config.ServerConfigs;

/**
 * 新版接口和页面的地址，均经过ServerConfigs.url，可由系统属性yianpei.server替换服务器
 */
public class ApiConfig {

    /**
     * 接口服务器（与旧版SERVER_API_URL相同）
     */
    public static final String BASE_URL = ServerConfigs.url("http://203.0.113.10:8080/exapi/business/");

    /**
     * 上传图片的访问地址，服务器返回的文件名拼在后面
     */
    public static final String IMAGE_BASE_URL = ServerConfigs.url("http://203.0.113.10:9000/upload/");

    /**
     * 首页资讯页面
     */
    public static final String INFO_URL = ServerConfigs.url("http://203.0.113.10:9000/backMobile/#/");

    /**
     * 未绑定平台时使用的默认页面
     */
    public static final String DEFAULT_AGREEMENT_URL = ServerConfigs.url("http://203.0.113.10:9000/#/staticPage/Agreement");
    public static final String DEFAULT_ABOUT_URL = ServerConfigs.url("http://203.0.113.10:9000/#/staticPage/AboutUs");
    public static final String DEFAULT_CONTACT_URL = ServerConfigs.url("http://203.0.113.10:9000/#/staticPage/ContactUs");
    public static final String DEFAULT_MONITOR_H5_URL = ServerConfigs.url("http://203.0.113.10:9009/mobile/");
}
