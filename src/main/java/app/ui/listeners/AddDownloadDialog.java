package app.ui.listeners;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.clipboard.ClipboardDialogFragment;
import app.prefs.PreferencesStore;
import app.ui.LiveDataObserver;
import util.ClipboardUtils;

/**
 * The add-download dialog (the argument "init_params" gives the link): the link's details are
 * fetched (at once when the link came and the auto-connect setting is on, else with the fetch
 * button), shown, and the download button hands the download to DownloadService. The clipboard
 * button offers the clipboard's texts for the link (it is on while the clipboard holds something).
 * Its binding and viewModel are the fetch part's (app.ui.LiveDataObserver kind 1 reads them); the
 * views and choices EpisodeHost keeps for the dialog's other listeners are its own fields.
 */
public class AddDownloadDialog extends EpisodeHost {

    /** The dialog's views. */
    public static final class Form {
        public final TextInputLayout urlLayout;
        public final TextInputEditText urlEdit;
        public final Button fetchButton;
        public final View fetchProgress;
        public final View detailsLayout;
        public final TextView fileName;
        public final View clipboardButton;

        Form(View root) {
            urlLayout = root.findViewById(R.id.url_layout);
            urlEdit = root.findViewById(R.id.url_edit);
            fetchButton = root.findViewById(R.id.fetch_button);
            fetchProgress = root.findViewById(R.id.fetch_progress);
            detailsLayout = root.findViewById(R.id.details_layout);
            fileName = root.findViewById(R.id.file_name);
            clipboardButton = root.findViewById(R.id.clipboard_button);
        }
    }

    public Form binding;
    public AddDownloadViewModel viewModel;
    /** Checks the clipboard again whenever what it holds changes, while the dialog lives. */
    public ClipboardListener clipboardListener;

    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putSerializable(AddDownloadActivity.TAG_INIT_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        viewModel.settings = new PreferencesStore(requireContext());
        AddInitParams params = (AddInitParams) requireArguments().getSerializable(AddDownloadActivity.TAG_INIT_PARAMS);
        if (savedInstanceState == null && params != null) {
            viewModel.params = params;
        }
        View root = requireActivity().getLayoutInflater().inflate(R.layout.dialog_add_download, null);
        binding = new Form(root);
        binding.urlEdit.setText(viewModel.params.url);
        // EpisodeHost's views, as its listeners read them: editing the link clears its error
        // (ErrorResetWatcher).
        AddDownloadViews views = new AddDownloadViews();
        views.urlLayout = binding.urlLayout;
        super.binding = views;
        binding.urlEdit.addTextChangedListener(new ErrorResetWatcher(this));
        binding.fetchButton.setOnClickListener(v -> fetchLink());
        binding.clipboardButton.setOnClickListener(new DialogClickListener(this, 0));
        checkClipboard();
        clipboardListener = new ClipboardListener(this);
        clipboardManager().addPrimaryClipChangedListener(clipboardListener);
        root.findViewById(R.id.add_button).setOnClickListener(new BookmarkClickListener(this, 0));
        // A text picked in the clipboard dialog becomes the link.
        new ViewModelProvider(requireActivity()).get(ClipboardDialogFragment.ClipboardViewModel.class).getEntries()
                .observe(this, item -> binding.urlEdit.setText(item.getText()));
        viewModel.fetchState.observe(this, new LiveDataObserver(this, 1));
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.add_download)
                .setView(root)
                .create();
    }

    @Override
    public void onDestroy() {
        if (clipboardListener != null) {
            clipboardManager().removePrimaryClipChangedListener(clipboardListener);
        }
        super.onDestroy();
    }

    private ClipboardManager clipboardManager() {
        return (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Fetches the details of the link typed. */
    public void fetchLink() {
        viewModel.params.url = binding.urlEdit.getText() == null ? null : binding.urlEdit.getText().toString();
        viewModel.fetchLink();
    }

    /**
     * The fetch ended: the progress goes; the link's details and its download button show only
     * for a link the fetch accepted.
     */
    public void onFetchFinished() {
        binding.fetchProgress.setVisibility(View.GONE);
        binding.fetchButton.setEnabled(true);
        binding.fileName.setText(viewModel.params.fileName);
        boolean fetched = viewModel.fetchState.getValue().status == AddDownloadViewModel.Status.FETCHED;
        binding.detailsLayout.setVisibility(fetched ? View.VISIBLE : View.GONE);
    }

    @Override
    public void checkClipboard() {
        binding.clipboardButton.setEnabled(ClipboardUtils.getPrimaryClip(requireContext()) != null);
    }

    @Override
    public void showDialog(@NonNull String tag) {
        if ("url_clipboard_dialog".equals(tag)) {
            new ClipboardDialogFragment().show(getParentFragmentManager(), tag);
        }
    }

    /** The download button: the download goes to DownloadService and the add screen closes. */
    @Override
    public void onButtonClick() {
        Intent service = new Intent(requireContext(), DownloadService.class);
        service.putExtra(AddDownloadActivity.TAG_INIT_PARAMS, viewModel.params);
        requireActivity().startService(service);
        requireActivity().setResult(android.app.Activity.RESULT_OK);
        requireActivity().finish();
    }
}
