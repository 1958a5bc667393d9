/*
 * Keeps the four text views of the share sheet in final fields. The constructor passes the
 * component and root to ViewDataBinding with zero observed fields and stores the views as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the share sheet (ShareSheetBinding, layout share_sheet).
 */
public abstract class TextOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView downloadFromLink;

    @NonNull
    public final TextView copyLink;

    public TextOptionsBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView share, TextView downloadFromLink, TextView copyLink) {
        // The Object cast selects ViewDataBinding's Object-typed constructor.
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.share = share;
        this.downloadFromLink = downloadFromLink;
        this.copyLink = copyLink;
    }
}
