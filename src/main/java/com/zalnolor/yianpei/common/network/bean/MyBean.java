/*
 * Plain holder of seven values: two ints (iconImg and authState), the int Flag, and the strings
 * content, headImg, nickName and userName. Unlike the JSON beans in this package, it has no init
 * and is filled only through its setters.
 */
package com.zalnolor.yianpei.common.network.bean;

public class MyBean {
    String content;
    int iconImg;
    int authState;
    /**
     * The field is capitalised Flag, so setFlag assigns it without this, because the lowercase
     * parameter flag does not shadow it.
     */
    int Flag;
    String headImg;
    String nickName;
    String userName;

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
