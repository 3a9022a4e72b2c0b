/*
 * Converts the data of a successful ResponseBean from json text into beans, in place. toBean
 * builds one object and toList builds a ListBean. Both return the same response object they were
 * given.
 */
package api;

import com.zalnolor.yianpei.common.bean.BaseBean;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.utils.JsonBeanUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把请求成功时返回的json文本数据转换为实体对象
 */
class ResponseParser {

    /**
     * 数据为json对象，转换为clazz的实例
     */
    static ResponseBean toBean(ResponseBean responseBean, Class<? extends BaseBean> clazz) {
        // Failed replies and replies without data are returned untouched. The data is cast to
        // String, so it must still be the raw json text.
        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
            try {
                responseBean.setData(JsonBeanUtils.newBean(clazz, new JSONObject((String) responseBean.getData())));
            } catch (JSONException e) {
                // Bad json does not throw; the response is turned into an error instead.
                parseError(responseBean);
            }
        }
        return responseBean;
    }

    /**
     * 数据为json数组，转换为ListBean
     */
    static ResponseBean toList(ResponseBean responseBean, Class<? extends BaseBean> clazz) {
        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
            try {
                responseBean.setData(new ListBean<>((String) responseBean.getData(), clazz));
            } catch (JSONException e) {
                parseError(responseBean);
            }
        }
        return responseBean;
    }

    private static void parseError(ResponseBean responseBean) {
        // Code "20009", a parse-error message and null data mark the failure, so callers can tell
        // a parse error apart from an error in the reply itself.
        responseBean.setCode("20009");
        responseBean.setMessage("数据解析错误！");
        responseBean.setData(null);
    }
}
