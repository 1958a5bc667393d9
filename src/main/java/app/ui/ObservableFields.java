/*
 * Holds three data-binding ObservableFields for a screen's state, starting with isEditMode set to
 * TRUE, title empty and loading set to FALSE.
 */
package app.ui;

import android.database.Observable;

public final class ObservableFields extends Observable {
    public final androidx.databinding.ObservableField<Boolean> isEditMode;

    public final androidx.databinding.ObservableField<String> title;

    public final androidx.databinding.ObservableField<Boolean> loading;

    public ObservableFields() {
        new androidx.databinding.ObservableField<>(Boolean.TRUE);
        new androidx.databinding.ObservableField<>(Boolean.TRUE);
        isEditMode = new androidx.databinding.ObservableField<>(Boolean.TRUE);
        title = new androidx.databinding.ObservableField<>("");
        loading = new androidx.databinding.ObservableField<>(Boolean.FALSE);
    }
}
