package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.PasswordForget;

/**
 * The password screen's support link: a mail to the app's support address, as the drawer's
 * support link writes it (app/home/DispatchClickListener (0)).
 */
public final class SupportClickListener implements View.OnClickListener {
    /** PasswordForget.DEFAULT_CODE; the screen has one support link. */
    public final int code;
    public final PasswordForget activity;

    public SupportClickListener(int code, PasswordForget activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.pars)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Destek Talebi");
        intent.putExtra(Intent.EXTRA_TEXT, "Merhaba,\n\nLütfen talebinizi buraya yazın.");
        try {
            activity.startActivity(Intent.createChooser(intent, "Bir e-posta uygulaması seçin"));
        } catch (Exception e) {
            Toast.makeText(activity, "Mail gönderilemedi. Lütfen bir e-posta uygulaması yükleyin.", Toast.LENGTH_SHORT).show();
        }
    }
}
