package com.seldelio.plus.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FirstLaunchBinding;

import app.splash.LanguageAdapter;
import app.splash.NavigationClickListener;

import com.seldelio.plus.R;
import com.seldelio.plus.di.Injectable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import od.ConfigStore;

import theme.ThemeHelper;

/**
 * First-launch screen where a language is picked from a list, then the next button moves on.
 */
public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public FirstLaunchBinding binding;
    /**
     * Default tag passed to the button's click listener.
     */
    public static final int DEFAULT_TAG = 0;
    /**
     * List of languages available for selection.
     */
    public List<String> languages;
    /**
     * Adapter for managing the language selection list.
     */
    @Inject
    public LanguageAdapter languageAdapter;

    @Inject
    public SharedPreferences.Editor preferencesEditor;

    @Inject
    public ConfigStore preferencesHelper;




    /**
     * Method called when the activity is created.
     *
     * @param savedInstanceState A Bundle containing the activity's previous state, if available.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Kept before super.onCreate and setContentView so that whatever it sets is in place
        // before any view is inflated.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);

        // Initialize view components
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList gives a fixed-size list backed by the array; adding or removing items
        // throws.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));
        // Set up the RecyclerView
        binding.languageList.setHasFixedSize(true);
        binding.languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.languageList.setAdapter(languageAdapter);

        // Initialize the adapter
        languageAdapter.languages = languages;
        languageAdapter.launchActivity = this;
        languageAdapter.editor = preferencesEditor;
        // The adapter was attached before these fields were set, so this refresh is what makes the
        // rows appear.
        languageAdapter.notifyDataSetChanged();


        // Check for RTL language settings
        if (getResources().getConfiguration().getLayoutDirection()
                == 1) {
            // Runs only when the layout direction is 1 (View.LAYOUT_DIRECTION_RTL); the next
            // button's constraint entry is edited in a ConstraintSet built for the root layout.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            int buttonId = binding.nextButton.getId();
            // clone() gives every child of the root layout an entry, so the button's is there.
            ConstraintSet.Constraint constraint = constraintSet.getConstraint(buttonId);
            if (constraint != null) {
                ConstraintSet.Layout layout = constraint.layout;
                layout.endToEnd = ConstraintSet.PARENT_ID;
                layout.endToStart = ConstraintSet.UNSET;
                layout.endMargin = 0;
            }
            constraintSet.getConstraint(buttonId).layout.horizontalBias = 0.5f;
            constraintSet.applyTo(binding.rootLayout);
            // Forces right-to-left text on the button to match the mirrored placement.
            binding.nextButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        // Set a click listener for a button
        binding.nextButton.setOnClickListener(new NavigationClickListener(DEFAULT_TAG, this) // Pass the context as required
        );
    }


}
