/*
 * Click handler whose four stored values are read differently in each branch, chosen by b. One
 * branch forwards a transition name, two strings and a callback to the continue button's handler.
 * Another starts a download and hides its dialog. The third plays an episode from a quality pick.
 * The five-argument constructor takes the branch as caseId, and the four-argument one fixes the
 * download branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.playback.QualityPickerCallback;

import com.seldelio.plus.data.local.entity.Download;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import od.ConfigStore;

import downloads.DownloadActions;

import app.model.show.Episode;

import media.CastSource;

import player.QualityRequestCallback;

import app.quality.QualityItem;

import app.ui.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class h_2 implements View.OnClickListener {
  public final int b;
  public final Object d;
  public final Serializable c;
  public final Object f;
  public final Object g;

  public h_2(Object holder, Serializable payload, Object download, Object dialog, int caseId) {
    this.b = caseId;
    this.d = holder;
    this.c = payload;
    this.f = download;
    this.g = dialog;
  }

  public h_2(DownloadActions downloadActions, Download download, String str, Dialog dialog) {
    // Fixes the download branch, so callers of this constructor pass no case number.
    b = 1;
    this.d = downloadActions;
    this.f = download;
    this.c = str;
    this.g = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (b) {
      case 0:
        PayPalContinueButton.e((PEnums.TransitionName) this.d, (String) this.c, (String) this.f, (Function0) this.g, view);
        return;
      case 1:
        ((DownloadActions) this.d).startDownload((Download) this.f, (String) this.c);
        Dialog dialog = (Dialog) this.g;
        dialog.hide();
        return;
      default:
        QualityRequestCallback callback = ((QualityPickerCallback) this.d).holder;
        FragmentActivity activity = callback.this$1.this$0.activity;
        // Only the first quality item and the first episode are used; an empty list throws
        // IndexOutOfBoundsException here, before the dialog is hidden.
        String link = ((QualityItem) ((ArrayList) this.c).get(0)).link;
        Episode episode = (Episode) ((CastSource) this.f).getEpisodes().get(0);
        ConfigStore configStore = callback.this$1.this$0.configStore;
        AppUtils.playEpisode(activity, link, episode);
        ((Dialog) this.g).hide();
        return;
    }
  }
}
