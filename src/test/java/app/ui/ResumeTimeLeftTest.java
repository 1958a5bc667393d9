package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.seldelio.plus.data.model.media.Resume;

import org.junit.Test;

/** The "time left" text of a title's resume bar: duration less the saved position, as a clock. */
public class ResumeTimeLeftTest {

    private static Resume resume(int position, int duration) {
        return new Gson().fromJson("{\"tmdb\":\"550\",\"resumePosition\":" + position
                + ",\"movieDuration\":" + duration + "}", Resume.class);
    }

    @Test
    public void showsTheTimeLeftFromTheSavedPosition() {
        Resume resume = resume(1_500_000, 5_400_000);
        long left = com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration());
        assertEquals("1:05:00", AppUtils.formatDuration(left, true));
        assertEquals("1:05:00", AppUtils.formatDuration(left, false));
    }

    @Test
    public void underAnHourShowsMinutesUnlessHoursAreAsked() {
        Resume resume = resume(2_000_000, 2_545_000);
        long left = com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration());
        assertEquals("09:05", AppUtils.formatDuration(left, false));
        assertEquals("0:09:05", AppUtils.formatDuration(left, true));
    }
}
