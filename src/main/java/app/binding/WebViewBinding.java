package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.plus.ui.downloadmanager.ui.customview.NestedWebView;

/**
 * A data binding-generated class that stands for the WebView {@link View}.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * The WebView {@link View} that should be data bound.
     */
    @NonNull
    public final NestedWebView webView;

     /**
      * Passes 0 observed fields, so this binding registers no change listeners.
      */
     public WebViewBinding(final DataBindingComponent bindingComponent, final View rootView,
             final NestedWebView webViewArg) {
        super((Object) bindingComponent, rootView, 0);
        this.webView = webViewArg;
     }
}
