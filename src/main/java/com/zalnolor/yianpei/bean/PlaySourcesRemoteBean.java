/*
 * Parses a playback-source response: flags, a file URL, a watch duration, a detail id, and an int
 * array randomList. Raw text goes through parsePlaySourcesRemote, which builds a JSONObject and
 * hands it to init. init fills the scalar fields first and the array last.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaySourcesRemoteBean extends BaseBean {
    public int completeState;
    public String detailId;
    public String fileUrl;
    public int isStudyAuth;
    public int[] randomList;
    public int watchDuration;

    public int getCompleteState() {
        return completeState;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsStudyAuth() {
        return isStudyAuth;
    }

    public int[] getRandomList() {
        return randomList;
    }

    public int getWatchDuration() {
        return watchDuration;
    }

    /**
     * The scalar fields are assigned before randomList is parsed, so a failure on the array still
     * leaves them set when the exception propagates.
     */
    @Override
    public void init(JSONObject jsonObject) throws JSONException {
        isStudyAuth= RequestFormatUtil.formatInt("isStudyAuth",jsonObject);
        completeState= RequestFormatUtil.formatInt("completeState",jsonObject);
        fileUrl= RequestFormatUtil.formatString("fileUrl",jsonObject);
        watchDuration= RequestFormatUtil.formatInt("watchDuration",jsonObject);
        detailId= RequestFormatUtil.formatString("detailId",jsonObject);
        // The "randomList" value is re-read as text and parsed again. If the key is absent or not
        // array text, this constructor throws JSONException, and randomList keeps its earlier
        // value.
        JSONArray jsonArray=new JSONArray(jsonObject.optString("randomList"));
        // The array is sized to the JSON array exactly. Example: [3,7,12] gives a length-3 array
        // holding 3, 7, 12.
        randomList=(new int[jsonArray.length()]);
        for (int i=0;i<jsonArray.length();i++){
            // optInt returns 0 for an element that is not a number, so non-numeric entries become
            // 0 instead of failing.
            randomList[i]=jsonArray.optInt(i);
        }
    }


    /**
     * Every JSONException is caught and dropped, whether from the text itself or from init, so a
     * caller cannot tell a failed parse from a partial one.
     */
    public void parsePlaySourcesRemote(String data){
        try {
            JSONObject jsonObject=new JSONObject(data);
            init(jsonObject);
        } catch (JSONException e) {

        }
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsStudyAuth(int isStudyAuth) {
        this.isStudyAuth = isStudyAuth;
    }

    public void setRandomList(int[] randomList) {
        this.randomList = randomList;
    }

    public void setWatchDuration(int watchDuration) {
        this.watchDuration = watchDuration;
    }
}
