/*
 * Models one comment as a mutable Serializable bean, as the class comment says. Replies nest
 * through commentVOList, a list of the same type, so a comment and its replies form a tree. The
 * reply links rootCommentId, replyComentId and replyUserId are plain String ids that this class
 * stores but never resolves or checks against the nested list. Counts are held as Strings and
 * status as an int, and none is parsed or validated here.
 */
package com.galdara.zsd.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论model
 */
public class LifeDynamicCommentModel implements Serializable {

    private String avatar;
    private String cellphone;
    /**
     * commentCount, dislikeCount and likeCount are Strings, so a caller doing arithmetic must
     * parse them and handle null or non-numeric text.
     */
    private String commentCount;
    private String content;
    private String createdTime;
    private String dislikeCount;
    private String gender;
    private String id;
    private String likeCount;
    private String momentId;
    private String momentTitle;
    private String nickName;
    private String replyComentId;
    private String replyNickName;
    private String replyUserId;
    private String rootCommentId;
    /**
     * status is a primitive int, so it reads 0 when never set, and nothing in this class gives 0
     * or any other value a meaning.
     */
    private int status;
    private String userId;
    /**
     * All four booleans default to false, so an unset flag and an explicit false look the same.
     */
    private boolean deleted;
    /**
     * The field isAuthor is reached through isAuthor and setAuthor, and isThreadStarter through
     * isThreadStarter and setThreadStarter. Their bean property names, author and threadStarter,
     * therefore differ from the field names, so mapping by field and mapping by accessor see
     * different keys.
     */
    private boolean isAuthor;
    private boolean istop;
    private boolean isThreadStarter;
    /**
     * Serialization walks this list recursively. It succeeds only if the runtime List
     * implementation is serializable, and a long reply chain deepens the recursion to match.
     */
    private List<LifeDynamicCommentModel> commentVOList;

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * comment. It is null until set.
     */
    public List<LifeDynamicCommentModel> getCommentVOList() {
        return commentVOList;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getMomentTitle() {
        return momentTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyComentId() {
        return replyComentId;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getRootCommentId() {
        return rootCommentId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isIstop() {
        return istop;
    }

    public boolean isThreadStarter() {
        return isThreadStarter;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentVOList(List<LifeDynamicCommentModel> commentVOList) {
        this.commentVOList = commentVOList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setMomentTitle(String momentTitle) {
        this.momentTitle = momentTitle;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyComentId(String replyComentId) {
        this.replyComentId = replyComentId;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setRootCommentId(String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThreadStarter(boolean threadStarter) {
        isThreadStarter = threadStarter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
