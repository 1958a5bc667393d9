/*
 * Holds the five views of one expandable comment and its text, and leaves it to a subclass,
 * through setComment, how that text is stored and shown.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.ui.downloadmanager.ui.customview.ExpansionHeader;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views of one expandable comment (ExpandableCommentBinding, layout expandable_comment).
 * mComment is the variable (id 5) bound into commentView.
 */
public abstract class ExpandableCommentBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView commentView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final ExpansionHeader expansionHeader;

    @Nullable
    public String mComment;

    /**
     * Null is accepted. Each subclass decides how the string reaches commentView.
     */
    public abstract void setComment(@Nullable String comment);

    public ExpandableCommentBindingBase(DataBindingComponent bindingComponent, View root, TextView commentView, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        // The cast to Object selects ViewDataBinding's Object-typed constructor, and 0 means the
        // binding watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.commentView = commentView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }
}
