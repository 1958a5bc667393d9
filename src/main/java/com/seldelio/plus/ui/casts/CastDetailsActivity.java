package com.seldelio.plus.ui.casts;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.MovieCastBinding;
import app.ui.adapters.ActionClickListener;
import app.ui.adapters.DetailClickListener;
import app.ui.adapters.MediaFilmographyAdapter;
import app.ui.adapters.MultiCaseObserver;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.viewmodels.CastersViewModel;

import credits.CreditsInfo;

/**
 * A cast member opened from a details screen's cast row (extra "cast"): the photo, the name and
 * the character played, then the person as GET cast/detail knows them (biography, birthday) and
 * the titles they play in, page by page (viewModel.getFilmography, total in totalFilmographie);
 * the Facebook and Instagram buttons open their pages by the ids of GET person/{id}/external_ids.
 */
public class CastDetailsActivity extends AppCompatActivity {

    /** Set by CastDetailsActivityInjector (the component's view model map). */
    public ViewModelProvider.Factory viewModelFactory;
    /** Set by CastDetailsActivityInjector: the filmography cards. */
    public MediaFilmographyAdapter castAdapter;
    public CastersViewModel viewModel;
    public MovieCastBinding binding;
    public Cast cast;
    /** The person's titles, 12 a page; a page loads when the list is read near its end. */
    public LiveData<PagedList<Media>> filmography;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_cast);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        cast = (Cast) getIntent().getSerializableExtra("cast");
        if (cast != null) {
            binding.textMovieTitle.setText(cast.getName());
            binding.actorType.setText(cast.getCharacter());
            Glide.with(this).load(cast.getProfilePath()).into(binding.imageMoviePoster);
            viewModel.castDetail.observe(this, this::showCast);
            viewModel.getCastDetail(cast.getId());
            viewModel.castExternalIds.observe(this, this::showLinks);
            viewModel.getExternalIds(cast.getId());
            filmography = viewModel.getFilmography(cast.getId());
            // Three cards a row; each page goes to the cards, and the total to its label
            // (MultiCaseObserver case 0).
            binding.recyclerViewCastMovieDetail.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerViewCastMovieDetail.setAdapter(castAdapter);
            filmography.observe(this, new MultiCaseObserver(this, 0));
        }
    }

    /** The person as the server knows them: name, biography and birthday. */
    private void showCast(Cast detail) {
        binding.textMovieTitle.setText(detail.getName());
        ((TextView) binding.getRoot().findViewById(R.id.text_overview_label)).setText(detail.getBiography());
        ((TextView) binding.getRoot().findViewById(R.id.birthday)).setText(detail.getBirthday());
    }

    /** The Facebook and Instagram buttons open the person's pages by the ids the server knows. */
    private void showLinks(CreditsInfo credits) {
        binding.facebook.setOnClickListener(new ActionClickListener(0, this, credits));
        binding.instagram.setOnClickListener(new DetailClickListener(0, this, credits));
    }

    /** Read by the link listeners (ActionClickListener, DetailClickListener) before they open a link. */
    public static int REQUEST_CODE = 0;
}
