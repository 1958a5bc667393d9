/*
 * Forwards connectivity broadcasts to the activity held in the public field: each broadcast is
 * checked with AppUtils.isConnected and mapped to onConnected or onLostConnexion, and it is
 * ignored while no activity is set.
 */
package com.seldelio.plus.ui.receiver;

import app.ui.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldelio.plus.ui.base.BaseActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public BaseActivity activity;


    @Override
    public final void onReceive(final Context context, final Intent intent) {


        if(AppUtils.isConnected(context)){

            if(activity!=null)
                activity.onConnected();

        }else {
            if(activity!=null)
                activity.onLostConnexion();
        }
    }
}
