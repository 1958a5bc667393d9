package com.seldelio.plus.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen controls of what plays on the cast device, opened when the app starts an item
 * there ("play now" of the cast queue menus).
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
