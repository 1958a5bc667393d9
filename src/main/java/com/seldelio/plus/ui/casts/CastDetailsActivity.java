package com.seldelio.plus.ui.casts;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.seldelio.plus.data.model.credits.Cast;

/**
 * A cast member opened from a details screen's cast row (extra "cast"): the photo, the name and the
 * character played.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public Cast cast;
    public ImageView photo;
    public TextView name;
    public TextView character;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cast = (Cast) getIntent().getSerializableExtra("cast");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        photo = new ImageView(this);
        name = new TextView(this);
        character = new TextView(this);
        layout.addView(photo);
        layout.addView(name);
        layout.addView(character);
        setContentView(layout);
        if (cast != null) {
            name.setText(cast.getName());
            character.setText(cast.getCharacter());
            Glide.with(this).load(cast.getProfilePath()).into(photo);
        }
    }
}
