package com.seldelio.plus.ui.base;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import app.ui.actions.DialogActionClickListener;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * A click listener whose kind picks the screen (R8 merged them). Kind 2 is the movie screen's
 * report button: a bottom sheet with the movie's title and poster and a text box, whose send
 * button hands the text to DialogActionClickListener (which posts the report). Kind 1 (the OTP
 * login's get-code button) comes with that screen.
 */
public final class BaseActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BaseActionListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media media = (Media) argument;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable: only its own buttons close it.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.activity.b_2.d(dialog.getWindow(), 0);
                jy_2.b(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText message = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                title.setText(media.getTitle());
                AppUtils.loadImage(activity, media.getPosterPath(), poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                // Any kind but 0 of DialogActionClickListener sends the movie's report.
                dialog.findViewById(R.id.view_report).setOnClickListener(
                        new DialogActionClickListener(1, dialog, activity, message, media.getTitle()));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default:
                return;
        }
    }
}
