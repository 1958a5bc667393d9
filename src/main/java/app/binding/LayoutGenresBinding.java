/*
 * Gives typed access to the twelve views with ids in layout layout_genres: two tab labels, two
 * SmartMaterialSpinner pickers, labels for the chosen genre and filter, a RecyclerView, and the
 * linear layouts and texts for the result and no-result states. The static inflate overloads
 * converge on the four-argument one, which passes R.layout.layout_genres to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The subclass the library makes
 * stores each view through the protected constructor. The layout declares no variables, so nothing
 * here sets text or visibility on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.seldelio.plus.R;

/**
 * Binding of layout layout_genres, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class LayoutGenresBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTab;

    @NonNull
    public final LinearLayout optionalLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondTab;

    @NonNull
    public final SmartMaterialSpinner sortSpinner;

    @NonNull
    public final TextView selectedFilter;

    @NonNull
    public final SmartMaterialSpinner genresSpinner;

    @NonNull
    public final LinearLayout resultsList;

    @NonNull
    public final TextView selectedGenre;

    @NonNull
    public final TextView noResults;

    @NonNull
    public final LinearLayout noResultsLayout;

    @NonNull
    public final TextView noResultsText;

    /**
     * Parameters follow the field order, which matches slots 1 to 12 of the subclass's view array;
     * the subclass passes localFieldCount 0.
     */
    protected LayoutGenresBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTab, LinearLayout optionalLayout, RecyclerView recyclerView, TextView secondTab, SmartMaterialSpinner sortSpinner, TextView selectedFilter, SmartMaterialSpinner genresSpinner, LinearLayout resultsList, TextView selectedGenre, TextView noResults, LinearLayout noResultsLayout, TextView noResultsText) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.optionalLayout = optionalLayout;
        this.recyclerView = recyclerView;
        this.secondTab = secondTab;
        this.sortSpinner = sortSpinner;
        this.selectedFilter = selectedFilter;
        this.genresSpinner = genresSpinner;
        this.resultsList = resultsList;
        this.selectedGenre = selectedGenre;
        this.noResults = noResults;
        this.noResultsLayout = noResultsLayout;
        this.noResultsText = noResultsText;
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutGenresBinding>inflateInternal(inflater, R.layout.layout_genres, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent and attachToRoot false, no parent layout
        // parameters apply.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the generic bind result for layout_genres, cast to this type; it lacks the NonNull
     * mark of the inflate overloads.
     */
    public static LayoutGenresBinding bind(@NonNull View view) {
        return (LayoutGenresBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_genres);
    }
}
