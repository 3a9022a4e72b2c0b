/*
 * Holds a member's profile and counters. init fills thirteen of the eighteen fields from JSON keys
 * of the same names: ints through formatInt and text through formatString. The three ID-card photo
 * fields, address and password are never read from JSON. They change only through their setters,
 * so on a freshly parsed instance they stay null until set.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.yianpei.utils.RequestFormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBean extends BaseBean {

	/**
	 * Set only through its setter. It is kept apart from the photo URL fields.
	 */
	private String head_IDcard_photo_base64;// body
	private String IDcard_front_photoUrl;// front
	private String IDcard_back_photoUrl;// back
	private int memberId;// 用户Id
	private String name;// 用户名
	private String password;// 密码
	private String mobile;// 手机号码
	private String address;// 地址
	private String idNumber;// 身份证
	/**
	 * Kept as text, unlike memberId, because init reads it with formatString.
	 */
	private String areaId;
	private String category;// 科目id
	private String photo;//个人头像
	private String freePhoto; //学员个人头像
	private String loginTime;
	/**
	 * An int from formatInt. The code here gives no meaning to its values.
	 */
	private int authState;//认证状态
	private int favoriteNumber;//收藏数量
	private int lessonNumber;//课程数量
	private int commentNumber;//评论数量

	public String getAddress() {
		return address;
	}

	public String getAreaId() {
		return areaId;
	}

	public int getAuthState() {
		return authState;
	}

	public String getCategory() {
		return category;
	}

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public String getFreePhoto() {
        return freePhoto;
    }

    public String getHead_IDcard_photo_base64() {
		return head_IDcard_photo_base64;
	}

	public String getIDcard_back_photoUrl() {
		return IDcard_back_photoUrl;
	}

	public String getIDcard_front_photoUrl() {
		return IDcard_front_photoUrl;
	}

	public String getIdNumber() {
		return idNumber;
	}

    public int getLessonNumber() {
        return lessonNumber;
    }

    public String getLoginTime() {
		return loginTime;
	}

    public int getMemberId() {
        return memberId;
    }

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getPhoto() {
		return photo;
	}

	/**
	 * Parses only the profile and counter keys. address, password and the ID-card fields keep
	 * whatever they held before the call.
	 */
	@Override
	public void init(JSONObject json) throws JSONException {
		memberId = RequestFormatUtil.formatInt("memberId", json);
		name = RequestFormatUtil.formatString("name", json);
		mobile = RequestFormatUtil.formatString("mobile", json);
		areaId = RequestFormatUtil.formatString("areaId", json);
		category = RequestFormatUtil.formatString("category", json);
		idNumber = RequestFormatUtil.formatString("idNumber", json);
		photo = RequestFormatUtil.formatString("photo", json);
		freePhoto = RequestFormatUtil.formatString("freePhoto", json);
		loginTime = RequestFormatUtil.formatString("loginTime", json);
		authState = RequestFormatUtil.formatInt("authState", json);
		favoriteNumber = RequestFormatUtil.formatInt("favoriteNumber", json);
		lessonNumber = RequestFormatUtil.formatInt("lessonNumber", json);
		commentNumber = RequestFormatUtil.formatInt("commentNumber", json);
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setAuthState(int authState) {
		this.authState = authState;
	}

	public void setCategory(String category) {
		this.category = category;
	}


    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setFavoriteNumber(int favoriteNumber) {
        this.favoriteNumber = favoriteNumber;
    }

    public void setFreePhoto(String freePhoto) {
        this.freePhoto = freePhoto;
    }

    public void setHead_IDcard_photo_base64(String head_IDcard_photo_base64) {
		this.head_IDcard_photo_base64 = head_IDcard_photo_base64;
	}

	/**
	 * Assigns without "this" because the parameter name differs from the field only in the case of
	 * its first letter. Renaming the parameter to match the field would turn this line into a
	 * self-assignment.
	 */
	public void setIDcard_back_photoUrl(String iDcard_back_photoUrl) {
		IDcard_back_photoUrl = iDcard_back_photoUrl;
	}

	/**
	 * Same case-only name difference as the back-photo setter. The field is reached directly, not
	 * through "this".
	 */
	public void setIDcard_front_photoUrl(String iDcard_front_photoUrl) {
		IDcard_front_photoUrl = iDcard_front_photoUrl;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

    public void setLessonNumber(int lessonNumber) {
        this.lessonNumber = lessonNumber;
    }

    public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The only way password gets a value, since init never reads it.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

}
