/*
 * Binds one optional comment string to a text view inside an expandable section, and tracks
 * pending work in a dirty-flag word. setComment stores the string, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the object's lock. It pushes the string into the text view when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCommentBinding extends ExpandableCommentBindingBase {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = sViewsWithIds;
        sViewsWithIds.put(R.id.expansion_header, 2);
        sViewsWithIds.put(R.id.expandable_layout, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.layout_comment, 6);
        sViewsWithIds.put(R.id.comment, 7);
    }

    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full rebind is needed; zero means
     * nothing is pending. It is read and written only under this object's lock.
     */
    public long dirtyFlags;

    public ExpandableCommentBinding(DataBindingComponent bindings, View root, TextView comment, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(bindings, root, comment, divider1, divider2, expandableLayout, expansionHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings, so
            // the text is pushed on the next pass.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the state untouched and returns
        // false.
        if (5 == variableId) {
            setComment((String) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Comment = this.mComment;
        // 0x3 covers both bits, so either a setComment call (0x1) or invalidateAll (0x2) pushes
        // the current string; a null comment is handed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, Comment);
        }
    }
}
