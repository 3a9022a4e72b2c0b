/*
 * Holds the URL of an uploaded file, which init reads from the "fileUrl" key of a JSON reply.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageBean extends BaseBean {

	private String fileUrl;

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	@Override
	public void init(JSONObject json) throws JSONException {
		fileUrl = RequestFormatUtil.formatString("fileUrl", json);
	}

}
