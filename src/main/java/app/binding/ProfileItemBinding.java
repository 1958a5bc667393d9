/*
 * Declares the abstract binding for a profile row. It holds final references to an avatar, a
 * container, title, subtitle and time text views, and a circular profile image, and it declares no
 * variable setter of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final CircularImageView profileImage;

    static {
        // Assigned here rather than inline, so the field is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public ProfileItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView avatar, RelativeLayout container,
                                  TextView titleView, TextView subtitleView, TextView timeView,  CircularImageView profileImage) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields, so no
        // field-change slots are allocated.
        super((Object) _bindingComponent, _root, 0);

        this.avatar = avatar;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.profileImage = profileImage;
    }
}
