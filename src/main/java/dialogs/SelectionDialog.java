package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.common.collect.ImmutableList;

/**
 * The player's track selection dialog. Its OK button (otplogin d_2 (3)) hands the choice to
 * onClickListener with BUTTON_POSITIVE and closes; its cancel button (otplogin c_2) just closes.
 */
public final class SelectionDialog extends DialogFragment {

    /** The track types the dialog offers a tab for. */
    public static final ImmutableList<Integer> SUPPORTED_TYPES =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /** Told of the choice when OK is pressed. */
    public DialogInterface.OnClickListener onClickListener;
}
