/*
 * Flattens twelve nullable media lists into one RecyclerView list and binds each row with the look
 * and click handlers for its media type. getItemViewType and onBindViewHolder find a row's section
 * by adding countSection results in order. The bind step subtracts the earlier counts to get the
 * index within that section, and getItemCount is the sum of all twelve. onCreateViewHolder
 * inflates both layouts on every call, applies the shared card style and picks the holder by view
 * type. Section 8 rows are bound inline with a rank number, while every other section goes through
 * the static bindMediaItem.
 */
package app.listeners;

import android.content.Intent;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MovieCardBinding;
import app.binding.ItemMovieBinding;
import app.ui.AppUtils;
import app.ui.ItemViewModel;
import app.ui.callbacks.ClickDispatcher;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.ironsource.ux_2;

import java.util.List;

import od.ConfigStore;

/**
 * Shows twelve media lists one after another as a single list. Each list is a section, and the
 * view type is the section number, 1 to 12. Section 8 uses the MovieCardBinding layout through
 * TopTenViewHolder. Every other section uses ItemMovieBinding.
 */
public final class MediaSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used here only as a config source: loadConfig() supplies the enable_shadows value read in
     * onCreateViewHolder.
     */
    public final ConfigStore clickListener;
    /**
     * View model set on every binding; its item field carries the card style flag that
     * onCreateViewHolder writes and bindMediaItem reads back.
     */
    public final ItemViewModel appState;
    /**
     * Context used for image loading and card styling during binding.
     */
    public final Context context;

    /**
     * Section lists, shown in field order from 1 to 12; a null list counts as empty. Nothing in
     * this class calls a notify method, so assigning a list does not refresh the view by itself.
     */
    public List<Media> sectionItems1;
    public List<Media> sectionItems2;
    public List<Media> sectionItems3;
    public List<Media> sectionItems4;
    public List<Media> sectionItems5;
    public List<Media> sectionItems6;
    public List<Media> sectionItems7;
    public List<Media> sectionItems8;
    public List<Media> sectionItems9;
    public List<Media> sectionItems10;
    public List<Media> sectionItems11;
    public List<Media> sectionItems12;

    /**
     * All section lists start null, so the adapter reports zero rows until the fields are
     * assigned.
     */
    public MediaSectionAdapter(
        ItemViewModel appState,
        Context context,
        ConfigStore clickListener
    ) {
        this.clickListener = clickListener;
        this.appState = appState;
        this.context = context;
    }

    // Sections are laid out one after another; the view type is the section number.
    @Override
    public final int getItemViewType(int position) {
        // With counts 3, 0 and 2 for sections 1 to 3, positions 0 to 2 give 1. Section 2 is
        // skipped because 3 < 3 fails, and positions 3 and 4 give 3. Each check re-sums from
        // section 1, so one lookup can cost 66 countSection calls. A position at or past the total
        // still returns 12.
        if (position < countSection(1)) {
            return 1;
        }
        if (position < countSection(1) + countSection(2)) {
            return 2;
        }
        if (position < countSection(1) + countSection(2) + countSection(3)) {
            return 3;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4)
        ) {
            return 4;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5)
        ) {
            return 5;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6)
        ) {
            return 6;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7)
        ) {
            return 7;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7) +
            countSection(8)
        ) {
            return 8;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7) +
            countSection(8) +
            countSection(9)
        ) {
            return 9;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7) +
            countSection(8) +
            countSection(9) +
            countSection(10)
        ) {
            return 10;
        }
        if (
            position <
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7) +
            countSection(8) +
            countSection(9) +
            countSection(10) +
            countSection(11)
        ) {
            return 11;
        }
        return 12;
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with the sums in getItemViewType and onBindViewHolder; a section
        // counted in one but not the others would shift every later row.
        return (
            countSection(1) +
            countSection(2) +
            countSection(3) +
            countSection(4) +
            countSection(5) +
            countSection(6) +
            countSection(7) +
            countSection(8) +
            countSection(9) +
            countSection(10) +
            countSection(11) +
            countSection(12)
        );
    }

    /**
     * Maps a section number to its list size. A null list gives 0, so an unassigned section takes
     * no rows.
     */
    public final int countSection(int n) {
        switch (n) {
            case 1:
                return sectionItems1 != null ? sectionItems1.size() : 0;
            case 2:
                return sectionItems2 != null ? sectionItems2.size() : 0;
            case 3:
                return sectionItems3 != null ? sectionItems3.size() : 0;
            case 4:
                return sectionItems4 != null ? sectionItems4.size() : 0;
            case 5:
                return sectionItems5 != null ? sectionItems5.size() : 0;
            case 6:
                return sectionItems6 != null ? sectionItems6.size() : 0;
            case 7:
                return sectionItems7 != null ? sectionItems7.size() : 0;
            case 8:
                return sectionItems8 != null ? sectionItems8.size() : 0;
            case 9:
                return sectionItems9 != null ? sectionItems9.size() : 0;
            case 10:
                return sectionItems10 != null ? sectionItems10.size() : 0;
            case 11:
                return sectionItems11 != null ? sectionItems11.size() : 0;
            case 12:
                return sectionItems12 != null ? sectionItems12.size() : 0;
        }
        // Any n outside 1 to 12 also counts as an empty section.
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent,
        int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Both layouts are inflated for every view type and only one is returned, which is why the
        // card style below is applied to both.
        ItemMovieBinding binding = ItemMovieBinding.inflate(
            inflater,
            parent,
            false
        );
        MovieCardBinding binding1 = MovieCardBinding.inflate(
            inflater,
            parent,
            false
        );

        // Both bindings share the adapter's view model, so the flag set next is visible to either.
        binding.setViewModel(appState);
        binding1.setViewModel(appState);

        // The flag is true only when the card-style setting (enable_shadows) equals 1. Both roots below read it
        // back through item.get(), where a null value counts as false.
        appState.item.set(
            clickListener.loadConfig().getEnableShadows() == 1
        );

        // Each layout must contain a CardView with id rootLayout; any other view type there throws
        // ClassCastException.
        final CardView cardView1 = (CardView) binding
            .getRoot()
            .findViewById(R.id.rootLayout);
        final CardView cardView2 = (CardView) binding1
            .getRoot()
            .findViewById(R.id.rootLayout);
        // Style set at creation time. bindMediaItem applies it again on each bind, but section 8
        // cards only get it here.
        AppUtils.applyCardStyle(
            parent.getContext().getApplicationContext(),
            cardView1,
            Boolean.TRUE.equals(appState.item.get())
        );
        AppUtils.applyCardStyle(
            parent.getContext().getApplicationContext(),
            cardView2,
            Boolean.TRUE.equals(appState.item.get())
        );

        // The view type from getItemViewType selects the holder; section 8 is the only one given
        // the card binding.
        switch (viewType) {
            case 1:
                return new Section1ViewHolder(binding);
            case 2:
                return new Section2ViewHolder(binding);
            case 3:
                return new Section3ViewHolder(binding);
            case 4:
                return new Section4ViewHolder(binding);
            case 5:
                return new Section5ViewHolder(binding);
            case 6:
                return new Section6ViewHolder(binding);
            case 7:
                return new Section7ViewHolder(binding);
            case 8:
                return new TopTenViewHolder(binding1);
            case 9:
                return new Section9ViewHolder(binding);
            case 10:
                return new Section10ViewHolder(binding);
            case 11:
                return new Section11ViewHolder(binding);
            case 12:
                return new Section12ViewHolder(binding);
        }
        // Reached only for a view type outside 1 to 12, which getItemViewType never returns.
        return new EmptyViewHolder(new View(parent.getContext()));
    }

    // Returns null when the list is missing or the position is out of range.
    public static Media getMediaAt(int position, List<Media> sectionItems) {
        return (
                sectionItems != null &&
                position >= 0 &&
                position < sectionItems.size()
            ) ?
            sectionItems.get(position) :
            null;
    }

    /**
     * Sections 1 to 7 and 9 to 12 use one holder class each, all wrapping ItemMovieBinding, so the
     * casts in onBindViewHolder match the section. These are inner classes, so each holder also
     * keeps a reference to the adapter.
     */
    public final class Section1ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section1ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section2ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section2ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section3ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section3ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section4ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section4ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section5ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section5ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section6ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section6ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section7ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section7ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The only holder with the MovieCardBinding layout, created for section 8.
     */
    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardBinding binding;

        public TopTenViewHolder(@NonNull MovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section9ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section9ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section10ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section10ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section11ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section11ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Section12ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section12ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder,
        int position
    ) {
        Media media;
        // Each case subtracts the sizes of all earlier sections to get the index in its own list.
        // With counts 3, 0 and 2, position 4 lands in section 3 at index 4 - 3 - 0 = 1.
        switch (getItemViewType(position)) {
            case 1:
                media =
                    getMediaAt(
                        position,
                        sectionItems1
                    );
                Section1ViewHolder holder1 = (Section1ViewHolder) holder;
                bindMediaItem(this, media, holder1.binding);
                break;

            case 2:
                // Index within section 2 is the position minus the size of section 1; position 3
                // with three items in section 1 gives index 0.
                media =
                    getMediaAt(
                        position -
                        countSection(1),
                        sectionItems2
                    );
                Section2ViewHolder holder2 = (Section2ViewHolder) holder;
                bindMediaItem(this, media, holder2.binding);
                break;

            case 3:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2),
                        sectionItems3
                    );
                Section3ViewHolder holder3 = (Section3ViewHolder) holder;
                bindMediaItem(this, media, holder3.binding);
                break;

            case 4:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3),
                        sectionItems4
                    );
                Section4ViewHolder holder4 = (Section4ViewHolder) holder;
                bindMediaItem(this, media, holder4.binding);
                break;

            case 5:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4),
                        sectionItems5
                    );
                Section5ViewHolder holder5 = (Section5ViewHolder) holder;
                bindMediaItem(this, media, holder5.binding);
                break;

            case 6:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5),
                        sectionItems6
                    );
                Section6ViewHolder holder6 = (Section6ViewHolder) holder;
                bindMediaItem(this, media, holder6.binding);
                break;

            case 7:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6),
                        sectionItems7
                    );
                Section7ViewHolder holder7 = (Section7ViewHolder) holder;
                bindMediaItem(this, media, holder7.binding);
                break;

            case 8:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6) -
                        countSection(7),
                        sectionItems8
                    );
                TopTenViewHolder holder8 = (TopTenViewHolder) holder;
                // media is used without a null check here. getMediaAt returns a non-null item as
                // long as the position really falls in section 8's range and the list holds no
                // null entries.
                String badge = media.getBadge();
                if (badge != null) {
                    holder8.binding.badgeView.setText(media.getBadge());
                    holder8.binding.badgeView.setVisibility(View.VISIBLE);
                } else {
                    holder8.binding.badgeView.setVisibility(View.GONE);
                }

                // The type strings movie, serie and anime pick the listeners. Any other type
                // leaves the name, rank and listeners unset, so a recycled card keeps its previous
                // values.
                if ("movie".equals(media.getType())) {
                    holder8.binding.subtitleView.setText(media.getName());
                    // The rank is the absolute position plus one, not the index within section 8:
                    // with five rows in earlier sections, the first section 8 item shows 6.
                    holder8.binding.outline.setText(position + 1 + "");
                    holder8.binding.card.setOnLongClickListener(
                        new MediaLongClickListener3(this, media)
                    );
                    holder8.binding.card.setOnClickListener(
                        new ux_2(1, this, media)
                    );
                } else if ("serie".equals(media.getType())) {
                    holder8.binding.subtitleView.setText(media.getName());
                    holder8.binding.outline.setText(position + 1 + "");
                    holder8.binding.card.setOnLongClickListener(
                        new MediaNameLongClickListener2(this, media)
                    );
                    holder8.binding.card.setOnClickListener(
                        new ClickDispatcher(this, media, 3)
                    );
                } else if ("anime".equals(media.getType())) {
                    holder8.binding.subtitleView.setText(media.getName());
                    holder8.binding.outline.setText(position + 1 + "");
                    holder8.binding.card.setOnLongClickListener(
                        new MediaNameLongClickListener(this, media)
                    );
                    holder8.binding.card.setOnClickListener(
                        new com.seldelio.plus.ui.streaming.StreamingMediaClickListener(this, media, 1)
                    );
                }

                // A featured value of 1 shows the title view; any other value hides it.
                if (media.getFeatured() == 1) {
                    holder8.binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    holder8.binding.titleView.setVisibility(View.GONE);
                }

                // Poster, year and featured state are set for every type, including types not
                // matched above.
                AppUtils.loadImage(
                    context,
                    media.getPosterPath(),
                    holder8.binding.image
                );
                AppUtils.setReleaseYear(
                    holder8.binding.yearView,
                    media.getReleaseDate()
                );
                break;

            case 9:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6) -
                        countSection(7) -
                        countSection(8),
                        sectionItems9
                    );
                Section9ViewHolder holder9 = (Section9ViewHolder) holder;
                bindMediaItem(this, media, holder9.binding);
                break;

            case 10:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6) -
                        countSection(7) -
                        countSection(8) -
                        countSection(9),
                        sectionItems10
                    );
                Section10ViewHolder holder10 = (Section10ViewHolder) holder;
                bindMediaItem(this, media, holder10.binding);
                break;

            case 11:
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6) -
                        countSection(7) -
                        countSection(8) -
                        countSection(9) -
                        countSection(10),
                        sectionItems11
                    );
                Section11ViewHolder holder11 = (Section11ViewHolder) holder;
                bindMediaItem(this, media, holder11.binding);
                break;

            case 12:
                // Section 12 subtracts all eleven earlier counts, each recomputed from its list at
                // bind time.
                media =
                    getMediaAt(
                        position -
                        countSection(1) -
                        countSection(2) -
                        countSection(3) -
                        countSection(4) -
                        countSection(5) -
                        countSection(6) -
                        countSection(7) -
                        countSection(8) -
                        countSection(9) -
                        countSection(10) -
                        countSection(11),
                        sectionItems12
                    );
                Section12ViewHolder holder12 = (Section12ViewHolder) holder;
                bindMediaItem(this, media, holder12.binding);
                break;

            // Unreachable while getItemViewType returns only 1 to 12; building the message calls
            // getItemViewType a second time.
            default:
                throw new IllegalStateException(
                    "Unexpected value: " + getItemViewType(position)
                );
        }
    }

    /**
     * Binds one media item into a ItemMovieBinding. It is static and takes the adapter explicitly
     * for the context and the card style flag.
     */
    public static void bindMediaItem(
        MediaSectionAdapter adapter,
        Media media,
        ItemMovieBinding itemBinding
    ) {
        final Context context = adapter.context;
        // Applied on every bind, even when media is null, so a recycled row picks up the current
        // flag.
        AppUtils.applyCardStyle(
            context.getApplicationContext(),
            itemBinding.rootLayout,
            Boolean.TRUE.equals(adapter.appState.item.get())
        );

        // A null media leaves the title, image, badge, markers and listeners from the previous
        // binding in place.
        if (media != null) {
            String type = media.getType();
            if (type != null) {
                // Only the title and listeners depend on the type. A null or unknown type gets
                // neither, but still gets the badge, image and markers below.
                switch (type) {
                    case "movie":
                        itemBinding.rootLayout.setOnLongClickListener(
                            new MediaTitleLongClickListener(adapter, media)
                        );
                        itemBinding.rootLayout.setOnClickListener(
                            new com.seldelio.plus.ui.streaming.StreamingDialogActionListener2(
                                2,
                                adapter,
                                media
                            )
                        );
                        itemBinding.titleText.setText(media.getName());
                    break;
                    // Series and anime set the title before the listeners; the order does not
                    // change the result.
                    case "serie":
                        itemBinding.titleText.setText(media.getName());
                        itemBinding.rootLayout.setOnLongClickListener(
                            new MediaNameLongClickListener2(adapter, media)
                        );
                        itemBinding.rootLayout.setOnClickListener(
                            new MultiActionClickListener(0, adapter, media)
                        );
                    break;
                    case "anime":
                        itemBinding.titleText.setText(media.getName());
                        itemBinding.rootLayout.setOnLongClickListener(
                            new MediaNameLongClickListener3(adapter, media)
                        );
                        itemBinding.rootLayout.setOnClickListener(
                            new com.google.android.material.snackbar.b_2(
                                2,
                                adapter,
                                media
                            )
                        );
                    break;
                }
            }

            // Only a null badge hides the view; an empty string still shows an empty badge.
            String badge = media.getBadge();
            if (badge != null) {
                itemBinding.badge.setText(media.getBadge());
                itemBinding.badge.setVisibility(View.VISIBLE);
            } else {
                itemBinding.badge.setVisibility(View.GONE);
            }

            // A featured value of 1 shows the marker; every other value hides it.
            if (media.getFeatured() == 1) {
                itemBinding.featuredMarker.setVisibility(View.VISIBLE);
            } else {
                itemBinding.featuredMarker.setVisibility(View.GONE);
            }

            AppUtils.loadImage(
                context,
                media.getPosterPath(),
                itemBinding.posterImage
            );
            AppUtils.setReleaseYear(itemBinding.yearText, media.getReleaseDate());

            // The premium marker is set only in this binding; the section 8 card binding has no
            // premium step.
            itemBinding.premiumMarker.setVisibility(
                media.getPremium() == 1 ? View.VISIBLE : View.GONE
            );
        }
    }
}
