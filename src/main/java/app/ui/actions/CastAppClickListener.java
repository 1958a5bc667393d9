/*
 * Handles a click by handing a video URL to an external app and then hiding the dialog. It builds
 * a VIEW intent, passes it to a helper with the URL, a video MIME type and a package string, and
 * adds the Download's title and poster. It attaches one Bundle under two header keys after a
 * helper fills it from the host's userAgentSource and a "User-Agent" name. If no activity resolves
 * the intent, a store details intent for the same package goes to a second helper instead.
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

public final class CastAppClickListener
  implements View.OnClickListener
{
  public final Context context;
  public final Dialog dialog;
  public final Download download;
  /**
   * Only its nested userAgentSource is read, when building the header bundle.
   */
  public final EpisodeHost owner;
  public final String url;
  
  public CastAppClickListener(EpisodeHost episodeHost, String url, Download download, Context context, Dialog dialog)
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
    Context context1 = this.context;
    EpisodeHost episodeHost = this.owner;
    Intent intent = new Intent("android.intent.action.VIEW");
    ex_2.e(this.url, intent, "video/*", "com.instantbits.cast.webvideo");
    intent.putExtra("title", this.download.getTitle());
    intent.putExtra("poster", this.download.getPoster());
    Bundle bundle = new Bundle();
    com.applovin.impl.adview.d0_2.d(episodeHost.host.outer.userAgentSource, bundle, "User-Agent");
    // The same Bundle is stored under both keys, so a receiver that reads either key finds the
    // same header values.
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try
    {
      context1.startActivity(intent);
    }
    catch (ActivityNotFoundException notFound)
    {
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      com.applovin.impl.sdk.ad.o_2.c("market://details?id=com.instantbits.cast.webvideo", marketIntent, context1, marketIntent);
    }
    // This runs after the try/catch, so the dialog is hidden whether or not an app was found.
    this.dialog.hide();
  }
}
