package com.zalnolor.yianpei.bean;

/**
 * Plain holder for a user's profile data: text fields, an auth state, a flag and an int icon
 * value, all set and read through accessors. It does not extend BaseBean and has no JSON parsing.
 */
public class MyBean {
    public String content;
    public String userName;
    public String nickName;
    public String headImg;
    public int authState;
    /**
     * Flag is capitalised, so setFlag can assign it without "this." because the parameter name
     * differs only in case.
     */
    public int Flag;
    /**
     * iconImg is an int while headImg is a String, so the two image fields take different kinds of
     * value.
     */
    public int iconImg;

    public int getAuthState() {
        return authState;
    }

    public String getContent() {
        return content;
    }

    public int getFlag() {
        return Flag;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIconImg() {
        return iconImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
