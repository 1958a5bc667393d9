/*
 * Backs a file browser screen by resolving a starting directory, keeping the current path in an
 * observable field and publishing that directory's entries. The constructor and navigateTo both
 * end in setCurrentPath, which stores the path, lists it through loadNodes and pushes the list to
 * the subject. createFile makes an empty file in the current directory. Listing runs synchronously
 * on the calling thread.
 */
package app.filemanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.seldelio.plus.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.DefaultFileSystemFacade;
import network.FileSystemFacade;
import network.NetworkFactory;

public final class FileManagerViewModel extends ViewModel {
    public final ObservableField<String> currentPath;
    /**
     * BehaviorSubject keeps the latest listing, so a late subscriber still gets the current
     * directory.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<FileManagerNode>> nodesLiveData;
    public final Context context;
    public final FileSystemFacade fileSystem;
    public final FileManagerConfig config;
    /**
     * Stores the constructor argument as given, not the resolved start path, and navigateTo falls
     * back to it.
     */
    public final String initialPath;
    public IOException lastError;

    public FileManagerViewModel(@NonNull Context context, FileManagerConfig config, String initialPath) {
        this.currentPath = new ObservableField<>();
        this.nodesLiveData = io.reactivex.subjects.BehaviorSubject.create();
        this.context = context;
        this.config = config;
        this.fileSystem = NetworkFactory.getUpdateChecker(context);
        this.initialPath = initialPath;
        // A non-empty configured path wins without any access check. Otherwise the given path is
        // used only if it exists and has the access the mode needs; else the default path from the
        // facade is used, and the cast throws ClassCastException for any other facade type.
        String path = config.path;
        if (!TextUtils.isEmpty(path)) {
            initialPath = path;
        } else if (initialPath != null) {
            final File file = new File(initialPath);
            // choosing a file needs read access, the other modes need write access
            if ((config.showMode == 0) ? file.canRead() : file.canWrite()) {
                if (!file.exists()) {
                    initialPath = ((DefaultFileSystemFacade)this.fileSystem).getDefaultPath();
                }
            } else {
                initialPath = ((DefaultFileSystemFacade)this.fileSystem).getDefaultPath();
            }
        } else {
            initialPath = ((DefaultFileSystemFacade)this.fileSystem).getDefaultPath();
        }
        try {
            File file2;
            if (initialPath == null) {
                file2 = null;
            } else {
                file2 = new File(initialPath);
            }
            // Canonical form resolves symlinks and dot segments. A null start path, or an
            // IOException (which is only logged), leaves currentPath unset and the subject empty.
            this.setCurrentPath((file2 == null) ? initialPath : file2.getCanonicalPath());
        }
        catch (IOException ex) {
            Log.e("c", Log.getStackTraceString(ex));
        }
    }

    public final Uri createFile(String filename) throws SecurityException {
        // An empty or null name falls back to the configured file name; the result is then
        // sanitized and given the extension for the configured file type.
        if (TextUtils.isEmpty(filename)) {
            filename = this.config.fileName;
        }
        final DefaultFileSystemFacade fileSystem = (DefaultFileSystemFacade) this.fileSystem;
        final String validName = fileSystem.sanitizeFileName(filename);
        final String fullName = fileSystem.appendExtension(validName, this.config.fileType);
        final File file = new File(this.currentPath.get(), fullName);
        if (!file.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }
        try {
            // An existing file of that name is replaced. A failed delete, a failed create or an
            // IOException returns null instead of throwing.
            if (file.exists() && !file.delete()) {
                return null;
            }
            if (!file.createNewFile()) {
                return null;
            }
        }
        catch (IOException ex) {
            return null;
        }
        return Uri.fromFile(file);
    }

    public final ArrayList loadNodes() {
        final ArrayList list = new ArrayList();
        final String path = this.currentPath.get();
        // Returns an empty list for an unset path, a missing path or a non-directory. The parent
        // entry is added for every directory except the root.
        if (path == null) {
            return list;
        }
        try {
            final File file = new File(path);
            if (!file.exists()) {
                return list;
            }
            if (!file.isDirectory()) {
                return list;
            }
            if (!file.getPath().equals("/")) {
                list.add(0, new FileManagerNode("..", 0, true));
            }
            final File[] listFiles = file.listFiles();
            // listFiles returns null when the directory can't be read, which leaves just the
            // parent entry.
            if (listFiles == null) {
                return list;
            }
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final File file2 = listFiles[i];
                if (file2.isDirectory()) {
                    list.add(new FileManagerNode(file2.getName(), 0, true));
                } else {
                    // Files are enabled only in show mode 0, and directories always are; entries
                    // keep the order listFiles gives.
                    list.add(new FileManagerNode(file2.getName(), 1, this.config.showMode == 0));
                }
            }
            return list;
        }
        catch (Exception ex) {
            return list;
        }
    }

    public final void navigateTo(String child) throws IOException, SecurityException {
        // Resolves child against the current path and canonicalizes it, so ".." from /a/b gives
        // /a.
        final File file = new File(this.currentPath.get(), child);
        child = file.getCanonicalPath();
        String s;
        if (file.exists() && file.isDirectory()) {
            if (!file.canRead()) {
                throw new SecurityException("Permission denied");
            }
            s = child;
        }
        else {
            // A target that is missing or not a directory resets the view to the constructor's
            // initialPath argument.
            s = this.initialPath;
        }
        this.setCurrentPath(s);
    }

    public final void setCurrentPath(final String s) {
        if (s == null) {
            return;
        }
        this.currentPath.set(s);
        final ArrayList loadNodes = this.loadNodes();
        this.nodesLiveData.onNext(loadNodes);
    }
}
