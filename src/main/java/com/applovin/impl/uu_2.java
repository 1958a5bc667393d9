package com.applovin.impl;

import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.users.UserProfiles;

/**
 * App code that R8 merged into this package: click listener for the screen in b. The app selects
 * it only with a = 2, the profiles screen's manage button, which turns edit mode on: a tap on a
 * profile then changes its avatar instead of picking it.
 */
public final class uu_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public uu_2(Object target, int caseId) {
        this.b = target;
        this.a = caseId;
    }

    @Override
    public final void onClick(View view) {
        UserProfiles userProfiles = (UserProfiles) this.b;
        userProfiles.viewModel.isEditMode.set(true);
        userProfiles.adapter.viewModel.isEditMode.set(true);
        userProfiles.viewModel.toolbarTitle.set(userProfiles.getString(R.string.editmod_profiles));
    }
}
