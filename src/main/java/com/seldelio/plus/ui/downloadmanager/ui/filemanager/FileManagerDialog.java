package com.seldelio.plus.ui.downloadmanager.ui.filemanager;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.filemanager.FileManagerViewModel;

/**
 * The file manager screen as ActionClickListener (type 2) sees it: its view model (whose config
 * says what the system picker is asked for), the file name field and the root view a snackbar
 * goes on. No screen of the app creates that listener type.
 */
public abstract class FileManagerDialog extends AppCompatActivity {
    public FileManagerViewModel viewModel;
    public Binding binding;

    /** False when the typed file name can't be used; the save stops then. */
    public abstract boolean validateFileName();

    /** The views the listener reads. */
    public static class Binding {
        public EditText fileName;
        public View rootLayout;
    }
}
