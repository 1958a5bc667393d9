package app.quality;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders quality labels by their numeric part when the other label starts with a digit, otherwise
 * by label length.
 */
public final class QualityItem implements Comparable {

    public String label;

    public String link;

    @Override
    public final String toString() {
        return label;
    }

    @Override
    public final int compareTo(Object other) {
        int a;
        int b;
        String compareQuality = ((QualityItem) other).label;
        // Labels starting with a digit (e.g. "720p") are compared by their digits, others by length
        Pattern pt = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher m = pt.matcher(compareQuality);
        // The other label must start with a digit and this label must hold digits too, else both
        // are compared by length. Example: "720p" vs "1080p" gives 720 - 1080 = -360.
        if (m.find() && !label.replaceAll("\\D+", "").isEmpty()) {
            a = Integer.valueOf(label.replaceAll("\\D+", ""));
            b = Integer.valueOf(compareQuality.replaceAll("\\D+", ""));
        } else {
            a = label.length();
            b = compareQuality.length();
        }

        return a - b;
    }
}
