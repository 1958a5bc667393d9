package app.cast.util;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastQueueItemFactoryTest {

    private static MediaQueueItem item(String url) {
        return new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
    }

    @Test
    public void newItemGoesAfterTheQueueSoLoadingFromTheOldSizePlaysIt() {
        CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
        MediaQueueItem first = item("http://127.0.0.1/1.mp4");
        MediaQueueItem second = item("http://127.0.0.1/2.mp4");
        queue.add(first);
        queue.add(second);
        MediaQueueItem added = item("http://127.0.0.1/3.mp4");

        MediaQueueItem[] loaded = CastQueueItemFactory.appendToQueue(queue, added);

        assertArrayEquals(new MediaQueueItem[] {first, second, added}, loaded);
    }
}
