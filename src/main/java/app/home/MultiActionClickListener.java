/*
 * Click handler with three branches chosen by mode. Mode 0 opens the "topteen" section for a
 * HomeFragment2. Mode 1 reverses the episode order on a series details screen. Any other mode
 * shows the aspect ratio picker for SettingsActivity. The target is cast to the type of its mode,
 * so a mismatch throws ClassCastException.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.applovin.impl.kx_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;

import androidx.paging.PagedList;
import androidx.appcompat.app.AlertDialog;
import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.SeasonItemSelectedListener;
import app.ui.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openSection(fragment.requireActivity(), "topteen", fragment.requireActivity().getString(R.string.latest_movies_amp_series), fragment.dataSource, fragment.homeRepository);
                break;
            }
            case 1: {
                // Reverses the episode order and restyles the sort button to match
                SeasonItemSelectedListener seasonItemSelectedListener = (SeasonItemSelectedListener) target;
                SerieDetailsActivity serieDetailsActivity = seasonItemSelectedListener.activity;
                CommentsController commentsController = serieDetailsActivity.relatedAdapter;
                // When relatedAdapter is null, the click does nothing.
                if (commentsController != null) {
                    // The list is reversed in place and the flag is flipped, so both stay in step.
                    // For example, items [a, b, c] with ascending true become [c, b, a] with
                    // ascending false, and a second click restores both.
                    Collections.reverse(commentsController.items);
                    commentsController.ascending = !commentsController.ascending;
                    serieDetailsActivity.relatedAdapter.notifyDataSetChanged();
                    // The button style follows the new flag: ascending gets the
                    // btn_gradient_white_login background with a black icon, otherwise
                    // selected_white_login with a white icon.
                    if (serieDetailsActivity.relatedAdapter.ascending) {
                        Drawable drawable = ContextCompat.getDrawable(serieDetailsActivity.getApplicationContext(), R.drawable.btn_gradient_white_login);
                        serieDetailsActivity.binding.episodesFiltre.setBackground(drawable);
                        DrawableCompat.setTint(serieDetailsActivity.binding.episodesFiltreIcon.getDrawable(), ContextCompat.getColor(serieDetailsActivity.getApplicationContext(), R.color.black));
                    } else {
                        Drawable drawable2 = ContextCompat.getDrawable(serieDetailsActivity.getApplicationContext(), R.drawable.selected_white_login);
                        serieDetailsActivity.binding.episodesFiltre.setBackground(drawable2);
                        DrawableCompat.setTint(serieDetailsActivity.binding.episodesFiltreIcon.getDrawable(), ContextCompat.getColor(serieDetailsActivity.getApplicationContext(), R.color.white));
                    }
                }
                break;
            }
            default: {
                // Aspect ratio picker
                int i2 = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                // The order here sets each label's index in the dialog list, from 0 for
                // player_default to 4 for player_room.
                final ArrayList arrayList = new ArrayList();
                arrayList.add(settingsActivity.getString(R.string.player_default));
                arrayList.add(settingsActivity.getString(R.string.player_43));
                arrayList.add(settingsActivity.getString(R.string.player_169));
                arrayList.add(settingsActivity.getString(R.string.player_fullscreen));
                arrayList.add(settingsActivity.getString(R.string.player_room));
                // setItems takes an array, so the labels are copied into a String array of the
                // same size: five entries, indices 0 to 4.
                String[] split = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    split[i] = String.valueOf(arrayList.get(i));
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder2.setTitle(settingsActivity.getString(R.string.aspect_ratio));
                builder2.setCancelable(true);
                // The item listener is built with the activity and this same label list.
                builder2.setItems(split, new kx_2(2, settingsActivity, arrayList));
                builder2.show();
                break;
            }
        }
    }
}
