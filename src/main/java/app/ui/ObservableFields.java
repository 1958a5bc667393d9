package app.ui;

import android.database.Observable;

public final class ObservableFields extends Observable {
    public final androidx.databinding.j_2<Boolean> isEditMode;

    public final androidx.databinding.j_2<String> title;

    public final androidx.databinding.j_2<Boolean> loading;

    /**
     * Starts in edit mode, with an empty title and loading off.
     */
    public ObservableFields() {
        new androidx.databinding.j_2<>(Boolean.TRUE);
        new androidx.databinding.j_2<>(Boolean.TRUE);
        isEditMode = new androidx.databinding.j_2<>(Boolean.TRUE);
        title = new androidx.databinding.j_2<>("");
        loading = new androidx.databinding.j_2<>(Boolean.FALSE);
    }
}
