/*
 * Predicate that accepts a subtitles.SubtitleTrack whose language exactly equals the stored
 * string, case included. SubtitleLoadSubscriber uses it to find the first matching track.
 */
package app.player.callbacks;

import subtitles.SubtitleTrack;

import java.util.function.Predicate;

public final class SubtitleLanguageMatcher implements Predicate<SubtitleTrack> {
    public final String language;

    public SubtitleLanguageMatcher(String language) {
        this.language = language;
    }

    @Override
    public boolean test(SubtitleTrack track) {
        return track.getLanguage().equals(language);
    }
}
