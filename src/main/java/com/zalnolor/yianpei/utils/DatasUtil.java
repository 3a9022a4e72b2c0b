/*
 * Holds one shared comment user built from the memberId kept in SpHelper's storage.
 */
package com.zalnolor.yianpei.utils;

import com.zalnolor.yianpei.bean.CommentDetailUserBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论页用到的当前用户
 */
public class DatasUtil {

    /**
     * 当前登录用户，首次使用时按保存的memberId生成；未登录时id为"0"
     */
    public static final CommentDetailUserBean curUser = createCurUser();

    /**
     * Runs once, when the class is initialized, so a memberId saved later does not change curUser
     * while the process lives; the int id is stored as text, so the default 0 gives "0".
     */
    private static CommentDetailUserBean createCurUser() {
        CommentDetailUserBean user = new CommentDetailUserBean();
        JSONObject json = new JSONObject();
        try {
            json.put("memberId", String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)));
            user.init(json);
        } catch (JSONException e) {
            // If building the JSON fails, the exception is printed and the user is returned
            // without init having completed.
            e.printStackTrace();
        }
        return user;
    }
}
