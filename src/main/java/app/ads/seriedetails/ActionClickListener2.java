/*
 * Handles a click in one of two ways, chosen by actionType, and casts its three untyped fields to
 * whatever that case expects. Type 0 plays the episode from the first quality link, using the
 * quality listener's context, and then hides the dialog. Any other type sends the text typed in an
 * EditText as a comment on the series details screen. The request runs on an IO thread and its
 * result arrives on the main thread. If the box is empty, a toast asks for text instead.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.viewmodel.MediaRepository;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
  public final Object owner;
  public final Object data;
  public final Object extra;

  public final KeyEvent.Callback target;
  public final int actionType;

  /**
   * The arguments must match actionType. For 0, owner is a QualitySelectionListener, data an
   * ArrayList of QualityItem, extra an Episode and target a Dialog. Otherwise they are a
   * SerieDetailsActivity, an EditText, a String and a RecyclerView.
   */
  public ActionClickListener2(Object obj, Object obj4, Object obj5, KeyEvent.Callback callback, int i2) {
    this.actionType=i2;
    this.owner=obj;
    this.data=obj4;
    this.extra=obj5;
    this.target=callback;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    KeyEvent.Callback callback=this.target;
    Object obj=this.extra;
    Object obj4=this.data;
    Object obj5=this.owner;
    switch (this.actionType) {
      case 0: {
        QualitySelectionListener qualitySelectionListener=(QualitySelectionListener)obj5;
        ArrayList arrayList=(ArrayList)obj4;
        // Only the first quality item's link is played, so the list must hold at least one item.
        AppUtils.playEpisode(qualitySelectionListener.holder.owner.context, ((QualityItem)arrayList.get(0)).link, (Episode)obj);
        ((Dialog)callback).hide();
        break;
      }
      default: {
        int i2=SerieDetailsActivity.NO_VALUE;
        SerieDetailsActivity serieDetailsActivity=(SerieDetailsActivity)obj5;
        EditText text=(EditText)obj4;
        if (!TextUtils.isEmpty(text.getText().toString())) {
          MediaRepository mediaRepository=serieDetailsActivity.repository;
          String seriesId=text.getText().toString();
          String uuid=(String)obj;
          // The box's text goes first and the extra string second. CommentSentSubscriber receives
          // the activity, box, string and RecyclerView so it can act on the result.
          mediaRepository.genreCache.addSeriesComment(seriesId, uuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSentSubscriber(serieDetailsActivity, text, uuid, (RecyclerView)callback));
        }
        else  {
          AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
        }
      }
    }
  }
}
