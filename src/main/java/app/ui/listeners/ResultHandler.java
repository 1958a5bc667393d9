/*
 * A callback whose mode selects the behaviour of accept, while a_6 and run ignore mode and cast
 * target directly. In accept, mode 2 handles button events from simple alert dialogs shown by the
 * file manager dialog, branching on the dialog tag. Every other mode treats the value as a
 * finished download: its checksum is verified and its status is saved through the repository. run
 * saves the player's resume state through the player view model's repository.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.criteo.publisher.s_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.seldelio.plus.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.material.textfield.TextInputEditText;
import dialogs.SimpleAlertDialog;
import downloads.DownloadManager;
import app.filemanager.FileManagerViewModel;
import functions.Action;
import tasks.TaskRunnable;
import utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class ResultHandler implements s_2.a_2, Action, TaskRunnable {
    public final int mode;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.criteo.publisher.s_2.a_2
    public Object a_6() {
        // Returns whatever the static s_2.I1 returns for the target cast to s_2.
        return s_2.I1((s_2) this.target);
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.mode) {
            default:
                final DownloadInfo downloadInfo = (DownloadInfo) obj;
                final DownloadManager downloadManager = (DownloadManager) target;
                // The checksum result becomes the status: 200 with no message on a match, or 490
                // with the localized checksum error otherwise. The record is then written back
                // with both flags false.
                if (downloadManager.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    downloadInfo.statusMsg = downloadManager.appContext.getString(R.string.error_verify_checksum);
                }
                downloadManager.repo.updateInfo(downloadInfo, false, false);
                return;
            case 2:
                SimpleAlertDialog.Event event = (SimpleAlertDialog.Event) obj;
                FileManagerDialog fileManagerDialog = (FileManagerDialog) target;
                fileManagerDialog.getClass();
                // Events without a tag are ignored entirely.
                if (event.dialogTag != null) {
                    // Ordinal 0 runs the tagged dialog's action, ordinal 1 only dismisses the
                    // tagged dialog, and any other ordinal does nothing.
                    int ordinal = event.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            return;
                        }
                        // Only the input-name and error-report dialogs are dismissed here; other
                        // tags are ignored.
                        if (event.dialogTag.equals("input_name_dialog")) {
                            DialogFragment dialogFragment = fileManagerDialog.inputNameDialog;
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                            }
                        } else if (event.dialogTag.equals("error_report_dialog")) {
                            DialogFragment dialogFragment2 = fileManagerDialog.errorReportDialog;
                            if (dialogFragment2 != null) {
                                dialogFragment2.dismiss();
                            }
                        }
                    } else if (event.dialogTag.equals("input_name_dialog")) {
                        // For ordinal 0 with the input-name tag, the folder name is read from the
                        // dialog's text field.
                        DialogFragment dialogFragment3 = fileManagerDialog.inputNameDialog;
                        if (dialogFragment3 != null) {
                            Dialog dialog = dialogFragment3.getDialog();
                            if (dialog != null) {
                                String folderName = ((EditText) dialog.findViewById(R.id.text_input_dialog)).getText().toString();
                                FileManagerViewModel fileManagerViewModel = fileManagerDialog.viewModel;
                                fileManagerViewModel.getClass();
                                // An empty name shows an error alert, but only when none with tag
                                // err_create_dir is already showing, so repeated taps do not stack
                                // alerts.
                                if (TextUtils.isEmpty(folderName)) {
                                    if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                        String title = fileManagerDialog.getString(R.string.error);
                                        String message = fileManagerDialog.getString(R.string.error_dialog_new_folder);
                                        String positiveText = fileManagerDialog.getString(R.string.ok);
                                        SimpleAlertDialog.newInstance(title, message, positiveText, null, 0, true).show(fileManagerDialog.getSupportFragmentManager(), "err_create_dir");
                                    }
                                } else {
                                    // The folder is made inside the view model's current
                                    // directory, so name music in dir creates dir/music and
                                    // navigates into it. If the folder already exists or mkdir
                                    // fails, the same single error alert is shown instead.
                                    File file = new File(fileManagerViewModel.currentDir.path, folderName);
                                    if (!file.exists() && file.mkdir()) {
                                        try {
                                            // Navigation failures are split: a SecurityException
                                            // goes to the permission-denied handler, and an
                                            // IOException is logged and offered in the
                                            // error-report dialog.
                                            fileManagerDialog.viewModel.navigateTo(folderName);
                                        } catch (SecurityException unused) {
                                            fileManagerDialog.permissionDenied();
                                        } catch (IOException e) {
                                            Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                            fileManagerDialog.showSendErrorDialog(e);
                                        }
                                    } else if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                        String title = fileManagerDialog.getString(R.string.error);
                                        String message = fileManagerDialog.getString(R.string.error_dialog_new_folder);
                                        String positiveText = fileManagerDialog.getString(R.string.ok);
                                        SimpleAlertDialog.newInstance(title, message, positiveText, null, 0, true).show(fileManagerDialog.getSupportFragmentManager(), "err_create_dir");
                                    }
                                }
                            }
                            // Runs whenever the input dialog fragment exists, so it closes even
                            // after an error or when its Dialog was null.
                            fileManagerDialog.inputNameDialog.dismiss();
                        }
                    } else if (event.dialogTag.equals("replace_file_dialog")) {
                        // Confirming the replace-file dialog calls createFile with true.
                        fileManagerDialog.createFile(true);
                    } else if (event.dialogTag.equals("error_report_dialog")) {
                        DialogFragment dialogFragment4 = fileManagerDialog.errorReportDialog;
                        if (dialogFragment4 != null) {
                            Dialog dialog2 = dialogFragment4.getDialog();
                            if (dialog2 != null) {
                                Editable text = ((TextInputEditText) dialog2.findViewById(R.id.comment)).getText();
                                if (text != null) {
                                    text.toString();
                                }
                                IOException iOException = fileManagerDialog.viewModel.lastError;
                                Pattern pattern = Utils.PATTERN;
                                // The error-report confirm path ends by dismissing that dialog,
                                // which happens only when its Dialog exists.
                                fileManagerDialog.errorReportDialog.dismiss();
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void run() {
        SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) this.target;
        // Writes the player's current resume object through the repository held by the player view
        // model.
        seldeLioMainPlayer.playerViewModel.repository.saveResume(seldeLioMainPlayer.resume);
    }
}
