/*
 * One click listener class serves four unrelated actions, chosen by the int action given at
 * construction. target and argument are untyped and are cast in each branch, so the caller must
 * pair them to match the action. Action 0 opens series details for a Media. Action 1 searches by
 * an anime id and hands the result to AnimeDetailsObserver. Action 2 clears the SettingsActivity
 * cache directory and dismisses a Dialog. Any other value applies a language code to the launch
 * activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.splash.LanguageAdapter;
import app.ui.browse2.AnimeDetailsObserver;
import app.ui.browse2.AnimesAdapter;
import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import java.util.Locale;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, selects
     * the language branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(int action, Object target, Object argument) {

        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object value = this.argument;
        Object owner = this.target;
        switch (action) {
            case 0: {
                MediaSectionAdapter adapter = (MediaSectionAdapter) owner;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", (Media) value);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                AnimesAdapter.AnimeViewHolder holder = (AnimesAdapter.AnimeViewHolder) owner;
                // The numeric id is turned into a string for searchMedia. The query runs on the io
                // scheduler and its result is delivered on the main thread, so
                // AnimeDetailsObserver is called there.
                holder.adapter.viewModel.searchMedia(String.valueOf(((Animes) value).getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsObserver(holder));
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                // A failure while deleting is only logged, so the success toast and the dismissal
                // still follow after an error.
                try {
                    SettingsActivity.deleteDir(settingsActivity.getCacheDir());
                } catch (Exception exception) {
                    String errorMessage = exception.getMessage();
                    timber.log.Timber.d("Error Deleting : %s", errorMessage);
                }

                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) value).dismiss();
                return;
            }
            default: {
                LanguageAdapter.LanguageViewHolder handler = (LanguageAdapter.LanguageViewHolder) owner;
                String languageCode = (String) value;
                Locale locale;
                // Only az-AZ and tr-TR are split into language and country. Any other code, e.g.
                // "fr", becomes a language-only Locale, and a code such as "pt-BR" would be passed
                // whole as the language.
                switch (languageCode) {
                    case "az-AZ": {
                        locale = new Locale("az", "AZ");
                        break;
                    }
                    case "tr-TR": {
                        locale = new Locale("tr", "TR");
                        break;
                    }
                    default: {
                        locale = new Locale(languageCode);
                    }
                }

                // Both the JVM default locale and the launch activity's resource configuration are
                // changed. recreate() then rebuilds the activity so it loads resources for the new
                // locale.
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.setLocale(locale);
                LanguageAdapter languageAdapter = handler.adapter;
                Resources resources = languageAdapter.launchActivity.getResources();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                languageAdapter.launchActivity.recreate();
                // apply() writes the chosen code to the preferences asynchronously.
                languageAdapter.editor.putString("selectedLanguage", languageCode).apply();
                return;
            }
        }
    }
}
