package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.seldelio.plus.ui.profile.EditProfileActivity;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 2: the home
 * drawer's edit-profile button opens the profile editor.
 */
public final class f_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
