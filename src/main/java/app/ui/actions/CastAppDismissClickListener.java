/*
 * Opens a video URL in an external app on click, carrying the Download's title and poster and a
 * header Bundle prepared from the host's userAgentSource with a "User-Agent" name. If starting the
 * activity throws ActivityNotFoundException, a new VIEW intent with the store details URI for the
 * same package is given to a helper together with the context. In both cases the dialog is hidden
 * at the end.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.Download;

public final class CastAppDismissClickListener
  implements View.OnClickListener
{
  public final Context context;
  public final Dialog dialog;
  public final Download download;
  /**
   * Supplies the userAgentSource, reached through host.outer, for the header bundle.
   */
  public final EpisodeHost owner;
  public final String url;
  
  public CastAppDismissClickListener(EpisodeHost episodeHost, String url, Download download, Context context, Dialog dialog)
  {
    this.owner = episodeHost;
    this.url = url;
    this.download = download;
    this.context = context;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    Context ctx = this.context;
    EpisodeHost episodeHost = this.owner;
    Intent intent = new Intent("android.intent.action.VIEW");
    ex_2.e(this.url, intent, "video/*", "com.instantbits.cast.webvideo");
    intent.putExtra("title", this.download.getTitle());
    intent.putExtra("poster", this.download.getPoster());
    Bundle bundle = new Bundle();
    com.applovin.impl.adview.d0_2.d(episodeHost.host.outer.userAgentSource, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // Two header keys point at one Bundle instance, so a receiver using either key gets identical
    // values.
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try
    {
      ctx.startActivity(intent);
    }
    catch (ActivityNotFoundException notFound)
    {
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      com.applovin.impl.sdk.ad.o_2.c("market://details?id=com.instantbits.cast.webvideo", marketIntent, ctx, marketIntent);
    }
    // The dialog is hidden even after the store fallback, because this call sits outside the try.
    this.dialog.hide();
  }
}
