/*
 * Lists the language choices for ConfiigurationFirstLaunch, one row per code in languages, each
 * with a native name and a flag image. A tap on a row goes to a shared multi-action listener along
 * with the language code. A long press shows the code in a toast. Both listeners reach the screen
 * through the view holder's adapter reference.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLangBinding;
import app.listeners.MultiActionClickListener;
import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

import java.util.HashMap;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public List<String> languages;
    public ConfiigurationFirstLaunch launchActivity;
    public SharedPreferences.Editor editor;
    public final HashMap<String, String> flagNames = new HashMap<>();

    @Override
    public final int getItemCount() { return languages != null ? languages.size() : 0; }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageAdapter.LanguageViewHolder holderLang = (LanguageAdapter.LanguageViewHolder) holder;

        String language = languages.get(position);

        ItemLangBinding binding = holderLang.binding;

        Context context = binding.flagImage.getContext();

        // Only these three codes have a display name; for any other code the lookup returns null
        // and the name text shows empty.
        flagNames.put("tr", "Türkçe");
        flagNames.put("az", "Azərbaycan");
        flagNames.put("en", "English");

        String languageName = flagNames.get(language);

        binding.nameText.setText(languageName);

        // A new listener is built on every bind, so it carries the code of the row now shown
        // rather than one from before the view was recycled.
        MultiActionClickListener mul = new MultiActionClickListener(3, holderLang, language);

        binding.row.setOnClickListener(mul);

        LanguageLongClickListener listener1 = new LanguageLongClickListener(holderLang, language);

        binding.row.setOnLongClickListener(listener1);

        // country code used for the flag image
        String lang;
        // Flag images are keyed by country, not language, so only English needs mapping: "en"
        // becomes "us", and any other code, such as "tr", is used as it stands.
        switch (language) {
            default:
                lang = language;
                break;
            case "tr":
                lang = "tr";
                break;

            case "az":
                lang = "az";
                break;

            case "en":
                lang = "us";
                break;

        }

        // Builds the 256 by 192 flag image address from the country code, e.g. "en" ends in
        // us.png.
        String url = "https://flagcdn.com/256x192/" + lang + ".png";

        AppUtils.loadImage(context, url, binding.flagImage);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        ItemLangBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_lang, parent, false);
        return new LanguageViewHolder(itemBinding);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemLangBinding binding;
        // enclosing adapter, read by the row listeners
        public final LanguageAdapter adapter = LanguageAdapter.this;

        public LanguageViewHolder(@NonNull ItemLangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
