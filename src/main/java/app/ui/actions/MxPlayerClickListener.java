/*
 * Opens a video URL in an external app when clicked. It builds a VIEW intent through a helper
 * given the URL, a video MIME type and a package string, and adds the Download's title and poster.
 * A Bundle prepared from the host's userAgentSource and a "User-Agent" name is attached under two
 * header keys. If no app resolves the intent, a store details intent for that package goes to a
 * helper and the dialog stays open.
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

public final class MxPlayerClickListener
  implements View.OnClickListener
{
  public final Context context;
  public final Dialog dialog;
  public final Download download;
  /**
   * The host whose userAgentSource, reached through host.outer, feeds the header bundle.
   */
  public final EpisodeHost owner;
  public final String url;
  
  public MxPlayerClickListener(EpisodeHost episodeHost, String url, Download download, Context context, Dialog dialog)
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
    ex_2.e(this.url, intent, "video/*", "com.mxtech.videoplayer.ad");
    intent.putExtra("title", this.download.getTitle());
    intent.putExtra("poster", this.download.getPoster());
    Bundle bundle = new Bundle();
    com.applovin.impl.adview.d0_2.d(episodeHost.host.outer.userAgentSource, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // Both header keys refer to the same Bundle, so either key yields the same values.
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try
    {
      ctx.startActivity(intent);
      // Placed inside the try, so the dialog is hidden only when startActivity succeeds; on
      // ActivityNotFoundException it stays visible behind the store fallback.
      currentDialog.hide();
    }
    catch (ActivityNotFoundException notFound)
    {
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      com.applovin.impl.sdk.ad.o_2.c("market://details?id=com.mxtech.videoplayer.ad", marketIntent, ctx, marketIntent);
    }
  }
}
