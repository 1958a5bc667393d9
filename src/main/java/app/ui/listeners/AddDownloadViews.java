package app.ui.listeners;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

/** The add-download dialog's views that its listeners read and set. */
public final class AddDownloadViews {
    public TextInputLayout urlLayout;
    public TextInputLayout fileNameLayout;
    public TextInputLayout checksumLayout;
    public EditText piecesInput;
    public Spinner keySpinner;
}
