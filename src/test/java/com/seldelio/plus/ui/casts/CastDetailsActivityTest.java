package com.seldelio.plus.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.viewmodels.CastersViewModel;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.detail.CastAdapter;
import com.seldelio.plus.ui.base.MainScreen;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import server.StubServer;

/** A details screen's cast row opens the person, with their filmography page by page. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the cast row holding this person, as a details screen shows it, and opens the screen it starts. */
    private static CastDetailsActivity openFromCastRow(String castJson) {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Cast pictures from IMDB: the setting under which a cast row opens the person.
        prefs.edit().putString("default_cast_option", "IMDB").commit();
        ConfigStore config = MainScreen.settings(app);
        MediaRepository repository = MainScreen.repository(app, config);

        CastAdapter row = new CastAdapter(config, app);
        row.setCasts(Collections.singletonList(new Gson().fromJson(castJson, Cast.class)));
        CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) row.onCreateViewHolder(new FrameLayout(app), 0);
        row.onBindViewHolder(holder, 0);
        holder.binding.castItem.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CastDetailsActivity> controller = Robolectric.buildActivity(CastDetailsActivity.class, opened);
        // CastersViewModel_Factory: the same constructor, over the app's repository.
        controller.get().viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new CastersViewModel(repository));
            }
        };
        return controller.setup().get();
    }

    /** The filmography as its adapter observes it. */
    private static PagedList<Media> firstPage(CastDetailsActivity activity) throws InterruptedException {
        PagedList<Media>[] pages = new PagedList[1];
        activity.filmography.observe(activity, list -> pages[0] = list);
        waitFor(() -> pages[0] != null && activity.viewModel.totalFilmographie.getValue() != null);
        return pages[0];
    }

    @Test
    public void castRowOpensThePersonWithTheirFilmographyPageByPage() throws Exception {
        CastDetailsActivity activity = openFromCastRow("{\"id\":\"102\",\"name\":\"Bruno Kestrel\"}");
        TextView biography = activity.findViewById(R.id.text_overview_label);
        waitFor(() -> biography.length() > 0);
        assertEquals("Character actor.", biography.getText().toString());

        // Pages of 12; the cards read the list near its end, so page 2 follows: every title shows
        // in the cards and the total beside the heading.
        PagedList<Media> pages = firstPage(activity);
        assertEquals(12, pages.getConfig().pageSize);
        int total = Integer.parseInt(activity.viewModel.totalFilmographie.getValue());
        waitFor(() -> pages.size() == total);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(total, activity.castAdapter.getItemCount());
        assertEquals("(" + total + ")", activity.binding.filmographieTotal.getText().toString());
        assertNotNull(pages.get(total - 1).getId());
    }

    @Test
    public void aFilmographyTitleOpensItsDetails() throws Exception {
        CastDetailsActivity activity = openFromCastRow("{\"id\":\"101\",\"name\":\"Ada Brightwater\"}");
        PagedList<Media> pages = firstPage(activity);
        Application app = ApplicationProvider.getApplicationContext();
        java.util.Set<String> screens = new java.util.HashSet<>();
        for (Media title : pages) {
            // The card as the filmography shows it, tapped.
            RecyclerView.ViewHolder card = activity.castAdapter.onCreateViewHolder(new FrameLayout(activity), 0);
            activity.castAdapter.onBindViewHolder(card, pages.indexOf(title));
            card.itemView.findViewById(R.id.container).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            Class<?> screen = "serie".equals(title.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
            assertEquals(screen.getName(), opened.getComponent().getClassName());
            assertEquals(title.getId(), ((Media) opened.getParcelableExtra("movie")).getId());
            screens.add(opened.getComponent().getClassName());
        }
        // Her titles are movies and a series: each opens on its own screen.
        assertEquals(2, screens.size());
    }

    @Test
    public void theSocialLinksHandOnThePersonsPages() throws Exception {
        CastDetailsActivity activity = openFromCastRow("{\"id\":\"101\",\"name\":\"Ada Brightwater\"}");
        waitFor(() -> activity.viewModel.castExternalIds.getValue() != null);
        activity.binding.facebook.performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ada.brightwater", facebook.getDataString());
        activity.binding.instagram.performClick();
        assertEquals("https://www.instagram.com/adabrightwater", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPersonTheServerDoesNotKnowKeepsTheRowsNameAndNoTitles() throws Exception {
        CastDetailsActivity activity = openFromCastRow("{\"id\":\"999\",\"name\":\"Row Name\"}");
        PagedList<Media> pages = firstPage(activity);
        assertEquals("0", activity.viewModel.totalFilmographie.getValue());
        assertEquals(0, pages.size());
        assertEquals("Row Name", activity.binding.textMovieTitle.getText().toString());
        assertEquals(0, ((TextView) activity.findViewById(R.id.text_overview_label)).length());
    }
}
