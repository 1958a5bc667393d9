// Stand-in for ImagePicker.Builder of Dhaval2404's ImagePicker (com.github.dhaval2404.imagepicker),
// which no Maven registry serves. a() opens the system's content picker for the given mime types
// and hands the chosen image's uri back to the activity's onActivityResult, as the library does
// after its own picker; crop and size limits are kept but not applied.
package ag;

import android.app.Activity;
import android.content.Intent;

public class b_2 {
    /** The request code the library answers under. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    /** Where the image comes from (ImageProvider). */
    public bg.a_2 a = bg.a_2.BOTH;
    /** The mime types offered. */
    public String[] b = new String[0];
    /** Crop ratio x and y. */
    public float c;
    public float d;
    /** Whether the image is cropped. */
    public boolean e;
    /** Largest width and height of the result. */
    public int f;
    public int g;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** start(): opens the picker. */
    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (b.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, b);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
