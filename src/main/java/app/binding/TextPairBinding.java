/*
 * Abstract binding base that holds two text views handed in by a subclass and registers no
 * observable fields with the framework.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int FIELD_COUNT;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    static {
        // Zero matches the local field count of 0 passed to the superclass constructor.
        FIELD_COUNT = 0;
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View view, TextView text1, TextView text2) {
        super((Object) bindingComponent, view, 0);
        this.text1 = text1;
        this.text2 = text2;
    }

}
