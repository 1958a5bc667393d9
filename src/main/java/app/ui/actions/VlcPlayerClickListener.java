/*
 * Hands a video URL to an external app on click. It builds a VIEW intent through a helper given
 * the URL, a video MIME type and a package string, adds the Download's title and poster, and
 * attaches one Bundle, prepared from the host's userAgentSource and a "User-Agent" name, under two
 * header keys. When no activity resolves the intent, a store details intent for the same package
 * is passed to a helper.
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

public final class VlcPlayerClickListener
  implements View.OnClickListener
{
  public final Context context;
  public final Dialog dialog;
  public final Download download;
  /**
   * Read only for host.outer.userAgentSource while building the header bundle.
   */
  public final EpisodeHost owner;
  public final String url;
  
  public VlcPlayerClickListener(EpisodeHost episodeHost, String url, Download download, Context context, Dialog dialog)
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
    Dialog currentDialog = this.dialog;
    EpisodeHost episodeHost = this.owner;
    Intent intent = new Intent("android.intent.action.VIEW");
    ex_2.e(this.url, intent, "video/*", "org.videolan.vlc");
    intent.putExtra("title", this.download.getTitle());
    intent.putExtra("poster", this.download.getPoster());
    Bundle bundle = new Bundle();
    com.applovin.impl.adview.d0_2.d(episodeHost.host.outer.userAgentSource, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // One Bundle under two keys means a receiver that checks either key finds the same headers.
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try
    {
      ctx.startActivity(intent);
      // Inside the try, so the dialog is hidden only after a successful launch; when
      // ActivityNotFoundException is caught it stays open.
      currentDialog.hide();
    }
    catch (ActivityNotFoundException notFound)
    {
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      com.applovin.impl.sdk.ad.o_2.c("market://details?id=org.videolan.vlc", marketIntent, ctx, marketIntent);
    }
  }
}
