/*
 * Builds the my-courses page request and parses the reply into a CourseBean. The type is sent only
 * when one is given or when free courses are asked for.
 */
package api;

import android.text.TextUtils;

import app.net.logging.HttpUtil;

import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CourseBean;

import net.ellazo.ApiConstants;

import java.util.HashMap;

/**
 * 课程接口
 */
public class CourseApi {

    /**
     * 我的课程分页列表，数据为CourseBean
     *
     * @param type   课程类型，为空时不传
     * @param isFree true：只查免费课程（type传"0"）
     */
    public static ResponseBean getMyLessonList(String memberId, String type, String pageSize, String pageNum, boolean isFree) {
        HashMap<String, String> request = new HashMap<>();
        request.put("method", ApiConstants.PATH_GET_MY_LESSON_LIST);
        request.put(ApiConstants.PARAM_MEMBER_ID, memberId);
        if (!TextUtils.isEmpty(type)) {
            request.put(ApiConstants.PARAM_TYPE, type);
        }
        request.put(ApiConstants.PARAM_PAGE_SIZE, pageSize);
        request.put(ApiConstants.PARAM_PAGE_NUM, pageNum);
        // PARAM_IS_CHARGE is always "0", whatever the arguments.
        request.put(ApiConstants.PARAM_IS_CHARGE, "0");
        if (isFree) {
            // Put after the optional type, so it overwrites it: type "2" with isFree true sends
            // "0".
            request.put(ApiConstants.PARAM_TYPE, "0");
        }
        return ResponseParser.toBean(HttpUtil.postJson(request), CourseBean.class);
    }
}
