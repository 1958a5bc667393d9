/*
 * Vungle load callback that does nothing on either a finished load or a load error.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdEmptyListener implements LoadAdCallback {
	@Override
	public final void onAdLoad(String str) {
	}

	@Override
	public final void onError(String str, VungleException vungleException) {
	}
}
