/*
 * Carries a comment's author user id, a target id, its content and a level that may be null.
 */
package com.ixronix.luna.data.model.request;

public class PostCommentRequest {
    private int userId;
    private String id;
    private String content;
    private Integer level;
    public PostCommentRequest(int userId, String id, String content, Integer level) {
        this.userId = userId;
        this.id = id;
        this.content = content;
        this.level = level;
    }
}
