package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.data.model.LoadRequest;
import app.home.HomeFragment2;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.notifications.NotificationHandlerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 1: the home
 * toolbar's notifications button lists the titles of the notifications kept on the device; a
 * title opens what its notification opens.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.disposables.add(fragment.homeRepository.pager.getAll().firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifications -> show(fragment, notifications), error -> { }));
    }

    static void show(HomeFragment2 fragment, List<LoadRequest> notifications) {
        CharSequence[] titles = new CharSequence[notifications.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = notifications.get(i).title;
        }
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.notifications)
                .setItems(titles, (dialog, which) -> fragment.startActivity(NotificationHandlerService.detailsIntent(
                        fragment.requireContext(), notifications.get(which).type, notifications.get(which).link)))
                .show();
    }
}
