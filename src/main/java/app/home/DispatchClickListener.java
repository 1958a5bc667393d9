/*
 * Click listener whose mode decides both the type the target is cast to and the action taken. Mode
 * 0 takes a HomeFragment2 and opens an email chooser addressed to the configured contact, or to a
 * bundled fallback. Mode 1 passes the target and the clicked view to r4_2.a. Any other mode takes
 * a SettingsActivity and reapplies its settings through AppUtils.applySettings. A target of the
 * wrong type throws ClassCastException on click.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.inmobi.media.r4_2;

import app.ui.AppUtils;

public final class DispatchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DispatchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) target;
                // Without a configured contact address the bundled one is used.
                if (fragment.appConfig.getSettings().getContactEmail() == null || fragment.appConfig.getSettings().getContactEmail().trim().isEmpty()) {
                    String email = fragment.getString(R.string.pars);
                    // ACTION_SENDTO with a mailto URI limits the candidates to apps that send
                    // mail, and the subject and body extras prefill the message.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Destek Talebi");
                    intent.putExtra(Intent.EXTRA_TEXT, "Merhaba,\n\nLütfen talebinizi buraya yazın.");
                    // A failure to start the chooser is caught, logged and reported in a toast
                    // rather than ending the app.
                    try {
                        fragment.startActivity(Intent.createChooser(intent, "Bir e-posta uygulaması seçin"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.requireContext(), "Mail gönderilemedi. Lütfen bir e-posta uygulaması yükleyin.", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Surrounding spaces are trimmed before the address goes into the mailto URI,
                // matching the trimmed emptiness check above.
                String email = fragment.appConfig.getSettings().getContactEmail().trim();
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Destek Talebi");
                intent.putExtra(Intent.EXTRA_TEXT, "Merhaba,\n\nLütfen talebinizi buraya yazın.");
                try {
                    fragment.requireActivity().startActivity(Intent.createChooser(intent, "Bir e-posta uygulaması seçin"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(fragment.requireContext(), "Mail gönderilemedi. Lütfen bir e-posta uygulaması yükleyin.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                r4_2.a((r4_2) target, view);
                return;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                // The application context is passed together with the activity's own settings and
                // auth managers; the last argument is false.
                AppUtils.applySettings(activity.getApplicationContext(), activity.settingsManager, activity.authManager, false);
                return;
        }
    }
}
