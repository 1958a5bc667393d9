package comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's comment on a title or episode. The same class is imported under several package names
 * in the first commit (app.model.comment, app.comments...): this one is built.
 */
public class Comment {

    @SerializedName("id")
    @Expose
    private Integer id;
    /** Author, compared with the signed-in user to offer deleting it. */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /** The comment's text. */
    @SerializedName("comments_message")
    @Expose
    private String commentsMessage;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getCommentsMessage() {
        return commentsMessage;
    }
}
