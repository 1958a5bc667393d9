package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout that HomeBinding includes. HomeBinding only holds it; its views are
 * not read through it.
 */
public abstract class IncludedHeaderBinding extends ViewDataBinding {

    protected IncludedHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
