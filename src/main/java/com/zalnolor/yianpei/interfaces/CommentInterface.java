/*
 * Actions a comment list raises to its host: replying, liking (both by parent, topic and comment
 * ids) and reporting.
 */
package com.zalnolor.yianpei.interfaces;

public interface CommentInterface {

    /**回复评论**/
    public abstract void  toPublishComment(String parentId,String courseTopicId,String commentId);
    /**给评论点赞**/
    public abstract void  giveThumbsUp(String parentId,String courseTopicId,String commentId);
    /**举报评论**/
    public abstract void  accuseComment(String id,String id2);
}
