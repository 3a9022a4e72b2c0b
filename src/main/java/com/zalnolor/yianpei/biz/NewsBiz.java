/*
 * Builds request maps for home-page content (news, videos, search, adverts, courses, favourites,
 * comments, praise, reports, read marks, version checks) and sends each through SystemBiz.sendPost
 * with TApplication.context and the fixed value 20000. Each method starts from
 * SystemBiz.getPostHeadMap with a MethodConfigs method constant, then adds member, filter and
 * paging fields. When NetUtil.checkSuccess accepts the response, the list methods pass it to
 * BaseBean.setResponseObjectList with an element class, and the detail, course and version methods
 * pass it to setResponseObject. The action methods (praise, favourite, comment, report, mark read)
 * return the ResponseBean without that step. Paging and IDs travel as strings exactly as the
 * caller gives them.
 */
package com.zalnolor.yianpei.biz;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalnolor.baseproject.bean.BaseBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.biz.SystemBiz;
import com.zalnolor.baseproject.util.NetUtil;
import com.zalnolor.yianpei.bean.AdvertisingBean;
import com.zalnolor.yianpei.bean.CommentDetailCircleItemBean;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.CourseBean;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.bean.HomeSearchBean;
import com.zalnolor.yianpei.bean.MyCommentBean;
import com.zalnolor.yianpei.bean.NewsAndVideoBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.bean.NewsTypeBean;
import com.zalnolor.yianpei.bean.TuiJianDetailCourseBean;
import com.zalnolor.yianpei.bean.VersionUpdateBean;
import com.zalnolor.yianpei.bean.VideoBean;
import com.zalnolor.yianpei.configs.MethodConfigs;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.utils.AppMsgUtil;

import java.util.Map;

/**
 * @Description 首页资讯
 */

public class NewsBiz {

	/**
	 * 获取新闻分类列表
	 * 
	 * @param memberUID
	 */
	public static ResponseBean getNewsTypeList(String memberUID) {
		// This method shows the shared flow: head map, member ID, send, then list parsing with
		// NewsTypeBean only on success. The same ResponseBean is returned whether or not it passed
		// the check.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_NEWS_TYPE_LIST,
				TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberUID);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, NewsTypeBean.class);
		}
		return back;
	}

	/**
	 * 获取广告列表
	 * 
	 * @param memberUID
	 * @param areaID
	 * @param category   课程分类id 新闻分类id 视频分类 id 传某个类别的id 仅课程分类有用
	 */
	public static ResponseBean getSwipeInfo(String memberUID, String areaID, String category) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_SWIPE_INFO,
				TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberUID);
		map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		// category is put as given, with no empty check. A null or empty value is therefore still
		// passed on, unlike getNewsList, which drops empty filters.
		map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, AdvertisingBean.class);
		}
		return back;
	}

	/**
	 * 获取新闻数据
	 * 
	 * @param memberID  用户ID
	 * @param newsType  新闻类型
	 * @param areaID    地区ID
	 * @param category  新闻分类 Parentid
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 */
	public static ResponseBean getNewsList(String memberID, String newsType,
			String areaID, String category, String pageSize, String pageNum) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_NEWS_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEWS_TYPE, newsType);
		// TextUtils.isEmpty treats null and "" alike, so a missing filter is left out rather than
		// sent as an empty entry. For example, areaID "" with category "12" adds only the category
		// key.
		if(!TextUtils.isEmpty(areaID)) {
		   map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		}
		if(!TextUtils.isEmpty(category)) {
		   map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		}
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, NewsBean.class);
		}
		return back;
	}
	
	/**
	 * 根据关键字搜索新闻列表
	 * @param memberID  用户ID
	 * @param newsType  新闻类型
	 * @param areaID    地区ID
	 * @param category  新闻分类 Parentid
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 * @param searchText 搜索关键字
	 */
	public static ResponseBean getNewsListByText(String memberID, String newsType, String areaID, String category, String pageSize,

			String pageNum, String searchText) {
		// Same fields as getNewsList plus the search text, but areaID and category are always put,
		// even when empty. Successful results are parsed as HomeSearchBean rather than NewsBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SEARCH_NEWS_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEWS_TYPE, newsType);
		map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		map.put(MethodConfigs.ATTRIBUTE_SEARCH_TEXT, searchText);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, HomeSearchBean.class);
		}
		return back;
	}

	/**
	 * 获取可链接视频数据
	 * 
	 * @param newsType
	 * @param areaID
	 * @param category
	 */
	public static ResponseBean getNewVideoList(String memberID, String newsType, String areaID, String category, String pageSize, String pageNum) {
		// Uses the same method constant as getNewsList. The two calls differ only in putting
		// areaID and category unconditionally here and in parsing results as VideoBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_NEWS_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEWS_TYPE, newsType);
		map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, VideoBean.class);
		}
		return back;
	}
	
	/**
	 * 根据关键字搜索视频列表
	 * @param memberID  用户ID
	 * @param newsType  新闻类型
	 * @param areaID    地区ID
	 * @param category  新闻分类 Parentid
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 * @param searchText 搜索关键字
	 */
	public static ResponseBean getNewVideoListByText(String memberID, String newsType, String areaID, String category, String pageSize,

			String pageNum, String searchText) {
		// Same method constant and fields as getNewsListByText. The only difference is that
		// successful results are parsed as VideoBean instead of HomeSearchBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_SEARCH_NEWS_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEWS_TYPE, newsType);
		map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		map.put(MethodConfigs.ATTRIBUTE_SEARCH_TEXT, searchText);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, VideoBean.class);
		}
		return back;
	}

	/**
	 * 获取我的收藏列表
	 * 
	 * @param memberID
	 * @param pageSize
	 * @param pageNum
	 */
	public static ResponseBean getMyFavoriteList(String memberID, String pageSize, String pageNum) {
		// No area, category or type filter is added; the request carries only the member and
		// paging fields, and results are parsed as NewsAndVideoBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(
				MethodConfigs.METHOD_GET_MY_FAVORITE_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000,
				map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, NewsAndVideoBean.class);
		}
		return back;
	}
	
	/**
	 * 公开课列表
	 * @param memberID
	 * @param areaID
	 * @param category
	 * @param pageSize
	 * @param pageNum
	 */
	public static ResponseBean getOpenLessonList(String memberID, String areaID, String category, String pageSize, String pageNum) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_OPEN_LESSON_LIIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		// IS_CHARGE is fixed to "0" on every call, so callers cannot vary it through this method.
		map.put(MethodConfigs.ATTRIBUTE_IS_CHARGE, "0");
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, CourseDetailBean.class);
		}
		return back;
	}
	
	/**
	 * 获取公开课课程详情数据
	 * @param memberID
	 * @param lessonID
	 */
	public static ResponseBean getOpenLesson(String memberID, String lessonID) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_OPEN_LESSON, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_LESSON_ID, lessonID);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			// A detail is a single record, so the response goes to setResponseObject with
			// TuiJianDetailCourseBean instead of the list variant.
			BaseBean.setResponseObject(TApplication.context, back, TuiJianDetailCourseBean.class);
		}
		return back;
	}
	
	 /**
     * 获取平台课程列表
     * 
     * @param memberID
     * @param type
     * @param pageSize
     * @param pageNum
     */
    public static ResponseBean getMyLessonList(String memberID, String type, String pageSize,
    		String pageNum, boolean isFree) {
    	Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_MY_LESSON_LIIST, TApplication.context);
    	map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
    	// type is optional here, so an empty or null type sends no type filter at all.
    	if (!TextUtils.isEmpty(type)) {
    		map.put(MethodConfigs.ATTRIBUTE_TYPE, type);
    	}
    	map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
    	map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
    	map.put(MethodConfigs.ATTRIBUTE_IS_CHARGE, "0");
    	// This writes the literal key "type" rather than a MethodConfigs constant, and it runs
    	// after the optional type entry. If ATTRIBUTE_TYPE is the same string, isFree true
    	// replaces the caller's type with "0".
    	if (isFree) {
    		map.put("type", "0");
		}
    	// Logging happens before the send, so the logged map is exactly the one passed to
    	// sendPost, including IS_CHARGE and the isFree entry.
    	Log.e("平台课程列表", SystemBiz.isShowTransferParameters ? map.toString() : "参数输出已关闭");
    	ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
    	if (NetUtil.checkSuccess(back)) {
    		// Unlike the other list calls, the course list is parsed with setResponseObject into a
    		// single CourseBean, not with setResponseObjectList.
    		BaseBean.setResponseObject(TApplication.context, back, CourseBean.class);
    	}
    	return back;
    }

	/**
	 * 点赞
	 * 
	 * @param memberID
	 * @param newsId
	 * @param resourceID
	 * @param praiseType
	 */
	public static ResponseBean praiseItem(String memberID, String newsId, String resourceID, String praiseType) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_PRAISE_ITEM, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEW_ID, newsId);
		// resourceID is sent under the comment-ID key and praiseType under the praise key. The
		// result is returned without BaseBean parsing, so callers read success from the
		// ResponseBean alone.
		map.put(MethodConfigs.ATTRIBUTE_COMMENT_ID, resourceID);
		map.put(MethodConfigs.ATTRIBUTE_IS_PRAISE, praiseType);
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}
	
	
    /**
     * 得到版本更新信息
     */
    public static ResponseBean versionUpdateMessage( Context context) {
            // The head map and the send use TApplication.context, while the package name is read
            // from the context argument, so the two contexts can differ.
            Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.UPDATE_VERSION, TApplication.context);                 //接口地址
            map.put(MethodConfigs.APP_PACKAGE_KEY, AppMsgUtil.getPackageName(context));                                                               //客户软件包名
            // APP_TYPE is always "android"; only the package name varies between calls.
            map.put(MethodConfigs.APP_TYPE, "android");                                                                            //手机系统类型
            Log.e("版本更新传参" , SystemBiz.isShowTransferParameters ? map.toString() : "参数输出已关闭");
            ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
            if(NetUtil.checkSuccess(back)) {
                BaseBean.setResponseObject(TApplication.context, back, VersionUpdateBean.class);
            }
            return back;
    }

	/**
	 * 收藏
	 * @param memberID
	 * @param newId
	 */
	public static ResponseBean addFavorite(String memberID, String newId) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_ADD_FAVORITE, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEW_ID, newId);
		// Only the member and the news ID are sent, and the response is returned unparsed.
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}

	/**
	 * 评论
	 * @param memberID
	 * @param newId
	 * @param parentId
	 * @param content
	 */
	public static ResponseBean toPublishComment(String memberID, String newId, String parentId,String content) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_PUBLISH_COMMENT, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEW_ID, newId);
		// parentId and content are put as given. This method adds no rule of its own for top-level
		// comments versus replies; that depends on the parentId the caller passes.
		map.put(MethodConfigs.ATTRIBUTE_PARENT_ID, parentId);
		map.put(MethodConfigs.ATTRIBUTE_CONTENT, content);
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}

	/**
	 * 举报
	 * @param memberID
	 * @param newId
	 * @param parentId 被举报的评论ID
	 */
	public static ResponseBean accuseComment(String memberID, String newId, String parentId) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_ACCUSE_COMMENT, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		// The news ID goes under ATTRIBUTE_NEWS_ID, whereas the other methods here use
		// ATTRIBUTE_NEW_ID. The reported comment's ID, passed in as parentId, goes under
		// ATTRIBUTE_COMMENT_ID.
		map.put(MethodConfigs.ATTRIBUTE_NEWS_ID, newId);
		map.put(MethodConfigs.ATTRIBUTE_COMMENT_ID, parentId);
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}

	/**
	 * 获取企业资讯列表
	 * @param memberID
	 * @param typeID
	 * @param areaID
	 * @param category
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 */
	public static ResponseBean getMessageList(String memberID, String typeID, String areaID, String category,
			String pageSize, String pageNum) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_MESSAGE_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		// typeID is sent under the message-type key. areaID and category follow the same
		// skip-when-empty rule as getNewsList.
		map.put(MethodConfigs.ATTRIBUTE_MES_TYPE, typeID);
		if(!TextUtils.isEmpty(areaID)) {
		   map.put(MethodConfigs.ATTRIBUTE_AREA_ID, areaID);
		}
		if(!TextUtils.isEmpty(category)) {
		   map.put(MethodConfigs.ATTRIBUTE_CATEGORY, category);
		}
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			// On success the list is parsed as EnterpriseBean; a failed response is returned
			// without parsing.
			BaseBean.setResponseObjectList(TApplication.context, back, EnterpriseBean.class);
		}
		return back;
	}

	/**
	 * 获取评论列表
	 * @param memberID
	 * @param newId
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 */
	public static ResponseBean getCommentList(String memberID, String newId, String parentId, String pageSize, String pageNum) {
		// getCommentList and getChildrenComment send identical fields. They differ only in the
		// method constant and in parsing CommentListBean versus CommentDetailCircleItemBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_COMMENT_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEW_ID, newId);
		map.put(MethodConfigs.ATTRIBUTE_PARENT_ID, parentId);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, CommentListBean.class);
		}
		return back;
	}

	/**
	 * 获取子评论列表
	 * @param memberID
	 * @param newId
	 * @param pageSize  页大小
	 * @param pageNum   页码
	 */
	public static ResponseBean getChildrenComment(String memberID, String newId, String parentId, String pageSize, String pageNum) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_CHILDREN_COMMENT, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_NEW_ID, newId);
		map.put(MethodConfigs.ATTRIBUTE_PARENT_ID, parentId);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			// Child comments are parsed into CommentDetailCircleItemBean items, a different
			// element class from the top-level list.
			BaseBean.setResponseObjectList(TApplication.context, back, CommentDetailCircleItemBean.class);
		}
		return back;
	}

	/**
	 * 标记消息已读
	 * @param memberID
	 * @param newId 消息ID
	 */
	public static ResponseBean addReadMessage(String memberID, String newId) {
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_ADD_READ_MESSAGE, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		// newId is sent under ATTRIBUTE_MESSAGE_ID, not the news-ID key the other methods use, and
		// the response is returned without parsing.
		map.put(MethodConfigs.ATTRIBUTE_MESSAGE_ID, newId);
		return SystemBiz.sendPost(TApplication.context, 20000, map);
	}

	/**
	 * 我的评论列表
	 * @param memberID
	 * @param pageSize
	 * @param pageNum
	 */
	public static ResponseBean getMyCommentList( String memberID,String pageSize, String pageNum) {
		// Like getMyFavoriteList, only the member and paging fields are sent. Successful results
		// are parsed as MyCommentBean.
		Map<String, String> map = SystemBiz.getPostHeadMap(MethodConfigs.METHOD_GET_MY_COMMENT_LIST, TApplication.context);
		map.put(MethodConfigs.ATTRIBUTE_MEMBER_ID, memberID);
		map.put(MethodConfigs.ATTRIBUTE_PAGESIZE, pageSize);
		map.put(MethodConfigs.ATTRIBUTE_PAGENUM, pageNum);
		ResponseBean back = SystemBiz.sendPost(TApplication.context, 20000, map);
		if (NetUtil.checkSuccess(back)) {
			BaseBean.setResponseObjectList(TApplication.context, back, MyCommentBean.class);
		}
		return back;
	}

}
