/*
 * Declares typed fields for the four views of fragment_streaming, along with static factories that
 * produce the binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_streaming, using DataBindingUtil's default component when none is given. bind
 * attaches a binding to a view that was already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldelio.plus.R;

/**
 * Binding of layout fragment_streaming, as the data-binding compiler writes it: one field per view with an id
 * of the live TV tab (StreamingFragment).
 */
public abstract class FragmentStreamingBinding extends ViewDataBinding {

    @NonNull
    public final TextView viewTextMovieListGenreName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView noResults;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive positionally in the order they are declared, and each is stored in a final
     * field. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentStreamingBinding(Object bindingComponent, View root, int localFieldCount, TextView viewTextMovieListGenreName, ProgressBar progressBar, TextView noResults, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.viewTextMovieListGenreName = viewTextMovieListGenreName;
        this.progressBar = progressBar;
        this.noResults = noResults;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All three inflate overloads end here. attachToRoot decides, as with
        // LayoutInflater.inflate, whether the new view is added to root.
        return ViewDataBinding.<FragmentStreamingBinding>inflateInternal(inflater, R.layout.fragment_streaming, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentStreamingBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_streaming; the binding found for it is cast to
        // this type.
        return (FragmentStreamingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_streaming);
    }
}
