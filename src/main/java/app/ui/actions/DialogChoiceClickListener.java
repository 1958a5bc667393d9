/*
 * Dispatches a click by mode. Modes 0 and 1 dismiss a dialog. Any other mode opens a link from a
 * HomeFragment2: the configured webview link when it is non-blank after trimming, otherwise a
 * string resource.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;

public final class DialogChoiceClickListener
  implements View.OnClickListener
{
  public final int mode;
  /**
   * Typed as the context-menu listener interface, which both Dialog and Fragment implement, so
   * this one field can hold the dialog or the fragment, depending on mode.
   */
  public final View.OnCreateContextMenuListener ref;
  
  public DialogChoiceClickListener(View.OnCreateContextMenuListener listener, int mode)
  {
    this.mode = mode;
    this.ref = listener;
  }
  
  @Override
  public final void onClick(View view)
  {
    View.OnCreateContextMenuListener listener = this.ref;
    switch (this.mode)
    {
    case 0: 
      ((Dialog)listener).dismiss();
      return;
    case 1: 
      {
        int i = MovieDetailsActivity.DEFAULT_INDEX;
        ((Dialog)listener).dismiss();
        return;
      }
    default:
      {
        HomeFragment2 fragment = (HomeFragment2)listener;
        // The webview link is loaded from the config up to three times, and whitespace-only links
        // count as missing.
        if (fragment.appConfig.loadConfig().getWebviewLink() != null && !fragment.appConfig.loadConfig().getWebviewLink().trim().isEmpty()) {
          fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.loadConfig().getWebviewLink())));
        } else {
          fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.pars))));
        }
        return;
      }
    }
  }
}
