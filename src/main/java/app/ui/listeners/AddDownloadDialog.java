package app.ui.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;

import app.prefs.PreferencesStore;
import app.ui.LiveDataObserver;

/**
 * The add-download dialog: a link field and its fetch button; the fetch's state (progress, the
 * link's error, done) is shown by app.ui.LiveDataObserver case 1. The "url" argument fills the
 * field, and is fetched at once when the auto-connect setting is on.
 */
public class AddDownloadDialog extends DialogFragment {
    public Binding binding;
    public AddDownloadViewModel viewModel;

    public static AddDownloadDialog newInstance(String url) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        viewModel.settings = new PreferencesStore(requireContext());
        if (savedInstanceState == null && getArguments() != null) {
            viewModel.params.url = getArguments().getString("url");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_add_download, null);
        binding = new Binding(view);
        binding.url.setText(viewModel.params.url);
        binding.fetchButton.setOnClickListener(v -> {
            viewModel.params.url = binding.url.getText().toString();
            fetchLink();
        });
        viewModel.fetchState.observe(this, new LiveDataObserver(this, 1));
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }

    public void fetchLink() {
        viewModel.fetchLink();
    }

    /** The fetch is over: the button works again and the progress goes. */
    public void onFetchFinished() {
        binding.fetchButton.setEnabled(true);
        binding.fetchProgress.setVisibility(View.GONE);
    }

    /** The dialog's views that the fetch state sets. */
    public static final class Binding {
        public final TextInputLayout urlLayout;
        public final EditText url;
        public final Button fetchButton;
        public final View fetchProgress;
        public final View detailsLayout;

        Binding(View view) {
            urlLayout = view.findViewById(R.id.url_layout);
            url = view.findViewById(R.id.url);
            fetchButton = view.findViewById(R.id.fetch_button);
            fetchProgress = view.findViewById(R.id.fetch_progress);
            detailsLayout = view.findViewById(R.id.details_layout);
        }
    }
}
