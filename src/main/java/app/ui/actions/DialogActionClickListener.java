/*
 * Serves two dialog buttons, chosen by mode. Mode 0 treats the wrapper as an EpisodeHost, passes
 * the Download and target string to its handleDownload, then hides the dialog. Any other mode
 * treats the wrapper as a MovieDetailsActivity and the argument as an EditText, and sends a report
 * of the entered text for the target.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.seldelio.plus.data.local.entity.Download;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import moviedetailsui.ReportObserver;

public final class DialogActionClickListener
  implements View.OnClickListener
{
  public final Object argument;
  public final Dialog dialog;
  /**
   * Decides how wrapper and argument are cast in onClick; a wrong pairing fails with
   * ClassCastException.
   */
  public final int mode;
  public final String target;
  public final Object wrapper;
  
  public DialogActionClickListener(int mode, Dialog dialog, Object wrapper, Object argument, String target)
  {
    this.mode = mode;
    this.wrapper = wrapper;
    this.argument = argument;
    this.target = target;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    Dialog currentDialog = this.dialog;
    String currentTarget = this.target;
    Object currentArgument = this.argument;
    Object currentWrapper = this.wrapper;
    switch (this.mode)
    {
    case 0: 
      ((EpisodeHost)currentWrapper).handleDownload((Download)currentArgument, currentTarget);
      currentDialog.hide();
      return;
    default:
      {
        int i = MovieDetailsActivity.DEFAULT_INDEX;
        MovieDetailsActivity activity = (MovieDetailsActivity)currentWrapper;
        EditText text = (EditText)currentArgument;
        text.getText();
        if (text.getText() != null)
        {
          // Removing old observers stops repeated clicks from stacking ReportObservers, and
          // clearing the value keeps an earlier report's result from reaching the new one. The
          // dialog is passed to that observer instead of being closed here.
          activity.movieDetailViewModel.reportMutableLiveData.removeObservers(activity);
          activity.movieDetailViewModel.reportMutableLiveData.setValue(null);
          activity.movieDetailViewModel.sendReport(currentTarget, text.getText().toString());
          activity.movieDetailViewModel.reportMutableLiveData.observe(activity, new ReportObserver(activity, currentDialog));
        }
        return;
      }
    }
  }
}
