/*
 * Parses one outline entry from JSON: a name, a materialFormat code, and a "fileUrl" value whose
 * meaning depends on that code. When the code is 0, the value is read as a list of FileUrl
 * entries. Otherwise it is kept as a single string in htmlUrl.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OutLineBean extends BaseBean {

    public String htmlUrl;
    public int materialFormat;
    public String name;
    /**
     * Starts as an empty list, so a non-zero materialFormat leaves it empty rather than null.
     */
    public ArrayList<FileUrl> fileUrls=new ArrayList<>();

    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        name= RequestFormatUtil.formatString("name",jsonObject);
        materialFormat=RequestFormatUtil.formatInt("materialFormat",jsonObject);
        // Example: materialFormat 0 fills fileUrls and leaves htmlUrl null; materialFormat 1 sets
        // htmlUrl and leaves fileUrls empty.
        if (materialFormat==0){
            // optString passes the "fileUrl" value to formatList as text, whether the source holds
            // an array or a string.
            fileUrls=(ArrayList<FileUrl>)RequestFormatUtil.formatList(FileUrl.class,jsonObject.optString("fileUrl"));
        }else {
            htmlUrl=jsonObject.optString("fileUrl");
        }
    }

    public ArrayList<FileUrl> getFileUrls() {
        return fileUrls;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public int getMaterialFormat() {
        return materialFormat;
    }

    public String getName() {
        return name;
    }

    public void setFileUrls(ArrayList<FileUrl> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setMaterialFormat(int materialFormat) {
        this.materialFormat = materialFormat;
    }

    public void setName(String name) {
        this.name = name;
    }
}
