/*
 * Holds the toolbar layout's four views in final fields, set once by the constructor. The
 * component is cast to Object so that ViewDataBinding's Object-typed constructor is the one
 * called, with zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the toolbar with the logo (ToolbarLogoBinding, layout toolbar_logo); appbar is its root.
 */
public abstract class ToolbarLogoBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout moreOptionsLinear;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final ImageView logoImageTop;

    @NonNull
    public final Toolbar appbar;

    /**
     * backbutton and logoImageTop share a type, so swapping those two arguments compiles but binds
     * the wrong views.
     */
    public ToolbarLogoBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout moreOptionsLinear, ImageView backbutton, ImageView logoImageTop, Toolbar appbar) {
        super((Object) bindingComponent, root, 0);
        this.moreOptionsLinear = moreOptionsLinear;
        this.backbutton = backbutton;
        this.logoImageTop = logoImageTop;
        this.appbar = appbar;
    }
}
