/*
 * Holds the commenter's id and name, parsed by init from the same JSON object that carries the
 * comment itself.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论人信息，从评论的同一层JSON中读出
 */
public class CommentDetailUserBean extends BaseBean {

    private static final long serialVersionUID = 1L;
    private String id;    // 评论人id
    private String name;  // 评论人名称

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void init(JSONObject json) throws JSONException {
        // The id comes from the memberId key, not from an id key, and both values are read from
        // the same level of the JSON.
        this.id = RequestFormatUtil.formatString("memberId", json);
        this.name = RequestFormatUtil.formatString("name", json);
    }
}
