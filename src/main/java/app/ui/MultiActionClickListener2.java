/*
 * Shared click handler whose actionId picks one screen action and casts target to that screen's
 * type. The actions are finishing the splash task, opening a full-screen casters dialog from the
 * home fragment, dismissing a dialog, opening the genres spinner, submitting the login form,
 * offering font sizes in settings, or toggling profile edit mode. A target whose type does not
 * match its actionId makes the cast throw ClassCastException on click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.GridAdapterObserver;
import app.home.HomeFragment2;
import app.ui.adapters.CastsAdapter;
import app.ui.browse.GenresSpinnerFragment;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.users.UserProfiles;
import login.LoginObserver;
import app.loading.MediaLoadingViewModel;
import profiles.ProfilesAdapter;
import settings.FontSizeSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as View.OnCreateContextMenuListener, an interface that Activity, Fragment and Dialog
     * all implement, so one field can hold each kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener2(View.OnCreateContextMenuListener obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener obj = this.target;
        switch (this.actionId) {
            // Finishes this activity and every activity below it in the same task.
            case 0:
                ((SplashActivity) obj).finishAffinity();
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                FragmentActivity requireActivity = homeFragment2.requireActivity();
                Dialog dialog = new Dialog(requireActivity);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(dialog, layoutParams);
                layoutParams.gravity = 80;
                // Use MATCH_PARENT for a fullscreen dialog
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rvMoviesGenres = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView txt_title = (TextView) dialog.findViewById(R.id.movietitle);
                FragmentActivity requireActivity1 = homeFragment2.requireActivity();
                CastsAdapter castersAdapter = new CastsAdapter(homeFragment2.spanCount, requireActivity1);
                txt_title.setText(R.string.casters);
                // Sets the query to "allCasters", then observes the casters paged list for the
                // fragment's view lifetime. The fragment, rvMoviesGenres and castersAdapter are
                // handed to GridAdapterObserver.
                homeFragment2.castersViewModel.searchQuery.setValue("allCasters");
                homeFragment2.castersViewModel.getByCastersitemPagedList().observe(homeFragment2.getViewLifecycleOwner(),
                        new GridAdapterObserver(homeFragment2, rvMoviesGenres, castersAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DialogDismissListener with actionId 2 for this same
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 2:
                ((Dialog) obj).dismiss();
                return;
            case 3:
                ((GenresSpinnerFragment) obj).binding.genresSpinner.performClick();
                return;
            case 4:
                LoginActivity loginActivity = (LoginActivity) obj;
                // Email and password are read before the field errors and the validator are
                // cleared, so the values sent are the ones typed at the moment of the click.
                String email = loginActivity.binding.emailInputLayout.getEditText().getText().toString();
                String password = loginActivity.binding.passwordInputLayout.getEditText().getText().toString();
                loginActivity.binding.emailInputLayout.setError((CharSequence) null);
                loginActivity.binding.passwordInputLayout.setError((CharSequence) null);
                loginActivity.validator.clear();
                // Only when validate() passes does the form hide the keyboard, change the submit
                // button and progress visibility, and start login. Otherwise the click ends right
                // after the clearing above.
                if (loginActivity.validator.validate()) {
                    loginActivity.hideKeyboard();
                    loginActivity.binding.submitButton.setVisibility(8);
                    loginActivity.binding.loadingProgress.setVisibility(0);
                    // Login runs on the io scheduler, and its result is delivered on the main
                    // thread to a LoginObserver holding this activity.
                    loginActivity.loginViewModel.authRepository.database.login(email, password).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(loginActivity));
                    return;
                }
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Seven size strings, from "10f" to "30f". fontSizes copies them in the same
                // order, so an item index from the dialog points at the same entry in arrayList,
                // which FontSizeSelectListener receives.
                ArrayList arrayList = new ArrayList();
                arrayList.add("10f");
                arrayList.add("12f");
                arrayList.add("14f");
                arrayList.add("16f");
                arrayList.add("20f");
                arrayList.add("24f");
                arrayList.add("30f");
                String[] fontSizes = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    fontSizes[i] = String.valueOf(arrayList.get(i));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                builder.setItems(fontSizes, new FontSizeSelectListener(settingsActivity, arrayList));
                builder.show();
                return;
            default:
                // Any actionId other than 0 to 5, negatives included, lands here.
                UserProfiles userProfiles = (UserProfiles) obj;
                androidx.databinding.ObservableField<Boolean> editMode = userProfiles.viewModel.isEditMode;
                // Flips edit mode: FALSE becomes TRUE, while TRUE or null becomes FALSE.
                editMode.set(Boolean.FALSE.equals(editMode.get()));
                ProfilesAdapter adapter = userProfiles.adapter;
                boolean equals = Boolean.TRUE.equals(userProfiles.viewModel.isEditMode.get());
                // The adapter's own view model is then set to match, and the toolbar title is
                // chosen from the new state, so both depend on the flip above running first.
                adapter.viewModel.isEditMode.set(equals);
                MediaLoadingViewModel mediaLoadingViewModel = userProfiles.viewModel;
                String string = Boolean.TRUE.equals(mediaLoadingViewModel.isEditMode.get())
                        ? userProfiles.getString(R.string.editmod_profiles)
                        : userProfiles.getString(R.string.manage_profiles);
                mediaLoadingViewModel.toolbarTitle.set(string);
                return;
        }
    }
}
