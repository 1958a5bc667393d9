package app.player.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import subtitles.SubtitleTrack;

public class SubtitleLanguageMatcherTest {
    // A title's subtitles as the server lists them under "substitles".
    private static final String SUBTITLES = "[{\"lang\":\"English\",\"link\":\"http://127.0.0.1/en.srt\",\"zip\":0,\"format\":\"srt\"},"
            + "{\"lang\":\"Turkish\",\"link\":\"http://127.0.0.1/tr.zip\",\"zip\":1,\"format\":\"vtt\"},"
            + "{\"lang\":\"Turkish\",\"link\":\"http://127.0.0.1/tr2.zip\",\"zip\":1,\"format\":\"ass\"}]";

    private static List<SubtitleTrack> parse() {
        return new Gson().fromJson(SUBTITLES, new TypeToken<List<SubtitleTrack>>() { }.getType());
    }

    @Test
    public void firstTrackInTheLanguageIsPickedWithItsArchiveAndFormat() {
        SubtitleTrack track = parse().stream().filter(new SubtitleLanguageMatcher("Turkish")).findFirst().orElse(null);
        assertEquals("http://127.0.0.1/tr.zip", track.getUrl());
        assertEquals(1, track.getZip());
        assertEquals("vtt", track.getFormat());
    }

    @Test
    public void languageMustMatchExactlySoOtherCasingFallsBack() {
        assertFalse(parse().stream().anyMatch(new SubtitleLanguageMatcher("turkish")));
    }
}
