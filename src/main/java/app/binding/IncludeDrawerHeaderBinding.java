/*
 * Declares typed, final references to the nineteen views of include_drawer_header, along with
 * static factories that produce the binding. The constructor receives the views positionally and
 * forwards localFieldCount to ViewDataBinding. Every inflate overload resolves to inflateInternal
 * with R.layout.include_drawer_header, falling back to DataBindingUtil's default component. bind
 * looks up the binding for a view that was already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldelio.plus.R;

/**
 * Binding of layout include_drawer_header, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class IncludeDrawerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button aboutButton;

    @NonNull
    public final Button downloadsButton;

    @NonNull
    public final Button editProfileButton;

    @NonNull
    public final Button favoritesButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final Button profileButton;

    @NonNull
    public final Button settingsButton;

    @NonNull
    public final TextView subscriptionText;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView userName;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final Button subscriptionButton;

    /**
     * Typed as the app's GridItemImageView, not ImageView, so the view behind this id in the
     * layout must be of that class or a subclass.
     */
    @NonNull
    public final com.seldelio.plus.util.GridItemImageView userAvatar;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final Button deleteAccountButton;

    @NonNull
    public final Button switchProfileButton;

    @NonNull
    public final Button suggestButton;

    /**
     * Parameters are positional and fourteen of them are Buttons, so swapping two arguments still
     * compiles but stores a view in the wrong field. Callers must follow exactly the order
     * declared here.
     */
    protected IncludeDrawerHeaderBinding(Object bindingComponent, View root, int localFieldCount, Button aboutButton, Button downloadsButton, Button editProfileButton, Button favoritesButton, Button loginButton, Button logoutButton, Button profileButton, Button settingsButton, TextView subscriptionText, TextView userEmail, TextView userName, Button subscribeButton, Button subscriptionButton, com.seldelio.plus.util.GridItemImageView userAvatar, ImageView verifiedIcon, Button verifyButton, Button deleteAccountButton, Button switchProfileButton, Button suggestButton) {
        super(bindingComponent, root, localFieldCount);
        this.aboutButton = aboutButton;
        this.downloadsButton = downloadsButton;
        this.editProfileButton = editProfileButton;
        this.favoritesButton = favoritesButton;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.profileButton = profileButton;
        this.settingsButton = settingsButton;
        this.subscriptionText = subscriptionText;
        this.userEmail = userEmail;
        this.userName = userName;
        this.subscribeButton = subscribeButton;
        this.subscriptionButton = subscriptionButton;
        this.userAvatar = userAvatar;
        this.verifiedIcon = verifiedIcon;
        this.verifyButton = verifyButton;
        this.deleteAccountButton = deleteAccountButton;
        this.switchProfileButton = switchProfileButton;
        this.suggestButton = suggestButton;
    }

    @NonNull
    public static IncludeDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflation passes through here. attachToRoot decides, as with LayoutInflater.inflate,
        // whether the inflated view is added to root.
        return ViewDataBinding.<IncludeDrawerHeaderBinding>inflateInternal(inflater, R.layout.include_drawer_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    public static IncludeDrawerHeaderBinding bind(@NonNull View view) {
        // Finds the binding for a view already inflated from include_drawer_header using the
        // default component, then casts it to this type.
        return (IncludeDrawerHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_drawer_header);
    }
}
