/*
 * Builds the download manager's behaviour form from its layout and fills each control from the
 * stored values. It then attaches listeners that write every change back through one
 * SharedPreferences. Text fields go through Changed, which hands on the field's full text after
 * each edit, and unusable values are dropped, so the last valid value stays stored.
 */
package com.seldelio.plus.ui.downloadmanager.ui.settings.sections;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.prefs.PreferencesStore;

import com.seldelio.plus.R;

/**
 * The download manager's behaviour settings, those its service and add dialog read: keep the CPU
 * awake while downloading (pref_key_cpu_do_not_sleep), the connection timeout in milliseconds
 * (pref_key_timeout) and the User-Agent sent (pref_key_user_agent). Each is written as it is
 * changed.
 */
public class BehaviorSettingsFragment extends Fragment {

    /**
     * Created anew in each onCreateView; its preferences back both the initial values and every
     * write below.
     */
    public PreferencesStore settings;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download_behavior, container, false);
        settings = new PreferencesStore(requireContext());
        // All three listeners capture this one instance, so their writes go to the same file the
        // store's getters read.
        SharedPreferences preferences = settings.preferences;

        String cpuKey = getString(R.string.pref_key_cpu_do_not_sleep);
        SwitchCompat cpu = root.findViewById(R.id.cpu_do_not_sleep);
        // Filled before the listener is attached, so showing the stored value writes nothing; an
        // unset key reads as off.
        cpu.setChecked(preferences.getBoolean(cpuKey, false));
        cpu.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean(cpuKey, checked).apply());

        EditText timeout = root.findViewById(R.id.timeout);
        timeout.setText(String.valueOf(settings.getTimeout()));
        // The text is set before the watcher is added, so the initial fill is not written back.
        timeout.addTextChangedListener(new Changed(text -> {
            // Only a whole number of milliseconds above 0 is kept.
            try {
                // Non-numeric or out-of-range text throws and is skipped, and 0 or negatives are
                // not kept; typing "05000" stores 5000, while clearing the field leaves the last
                // value stored.
                int value = Integer.parseInt(text);
                if (value > 0) {
                    preferences.edit().putInt(getString(R.string.pref_key_timeout), value).apply();
                }
            } catch (NumberFormatException ignored) {
            }
        }));

        EditText userAgent = root.findViewById(R.id.user_agent);
        userAgent.setText(settings.getUserAgent());
        userAgent.addTextChangedListener(new Changed(text -> {
            // Blank text is not written, so clearing the field keeps the previous User-Agent; "
            // Foo " is stored as "Foo".
            if (!text.trim().isEmpty()) {
                preferences.edit().putString(getString(R.string.pref_key_user_agent), text.trim()).apply();
            }
        }));
        return root;
    }

    /** Hands each new text of a field on. */
    private static final class Changed implements TextWatcher {
        private final java.util.function.Consumer<String> onText;

        Changed(java.util.function.Consumer<String> onText) {
            this.onText = onText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every keystroke, so typing "1000" into the timeout writes 1, 10, 100 and
            // then 1000.
            onText.accept(s.toString());
        }
    }
}
