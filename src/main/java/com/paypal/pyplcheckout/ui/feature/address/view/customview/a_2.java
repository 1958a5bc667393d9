package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.View;

import androidx.lifecycle.Observer;

import controllers.HomeController;
import app.ui.browse.SerieFilterSelectionListener;

import com.seldelio.plus.R;

import app.home.HomeFragment2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.paging.PagedList;

/**
 * Observer shared by several screens: b picks the branch and c is the object that branch casts to
 * its own type. Any b other than 3 falls into the default branch, so c must then be a
 * SerieFilterSelectionListener. (Cases 0 to 2, PayPal Checkout's country picker, cart details and
 * user agreement views, were library code no app code selects.)
 */
public final class a_2
    implements Observer {
  public final int b;
  public final Object c;

  public a_2(Object obj, int i) {
    this.b = i;
    this.c = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.b;
    Object target = this.c;
    switch (i) {
      case 3: {
        PagedList.Config collectionResultConfig = HomeFragment2.pagedListConfig;
        HomeFragment2 homeFragment2 = ((HomeFragment2) target);
        List newList = new ArrayList((List) obj);
        // Reverses a copy of the emitted list, so the adapter shows it last to first.
        Collections.reverse(newList);
        HomeController adapter = homeFragment2.controller;
        adapter.items = newList;
        adapter.notifyDataSetChanged();
        homeFragment2.binding.continueWatchingList.setAdapter(homeFragment2.controller);

        // An empty list hides the whole row and resets the title to the plain string.
        if (newList.isEmpty()) {
          homeFragment2.binding.continueWatchingLayout.setVisibility(View.GONE);
          homeFragment2.binding.continueWatchingTitle.setText(homeFragment2.getString(R.string.continue_watching));
        } else {
          String userName = "";
          // A false or missing "main_account" flag takes the account's user name; true takes the
          // active profile's name.
          if (Boolean.FALSE.equals(homeFragment2.sharedPreferences.getBoolean("main_account", false))) {
            userName = homeFragment2.authConfig.getUser().getUsername();
          } else {
            userName = homeFragment2.authConfig.getProfile().getName();
          }

          // A null name becomes "" so the title never reads "null" and isEmpty() cannot throw.
          if (userName == null) {
            userName = "";
          }
          String title;
          if (userName.isEmpty()) {
            title = homeFragment2.getString(R.string.continue_watching);
          } else {
            title = homeFragment2.getString(R.string.continue_watching_profile);
          }
          // The name follows a space. For name "sam" the title is the profile string, " ", "sam";
          // an empty name leaves a trailing space.
          homeFragment2.binding.continueWatchingTitle.setText(title + " " + userName);
          homeFragment2.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
        }
        break;
      }
      default: {
        PagedList it = (PagedList) obj;
        SerieFilterSelectionListener serieFilterSelectionListener = (SerieFilterSelectionListener) target;
        serieFilterSelectionListener.host.adapter.submitList(it);
      }
    }
  }
}
