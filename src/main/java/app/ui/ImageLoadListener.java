/*
 * Image request callback bound to one ImageView and one URL. a() replaces the image with the
 * media_placeholder drawable. b() leaves the view alone and only passes the tag ImageLoading and a
 * message containing the URL to Log.b.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.seldelio.plus.R;
import com.google.android.exoplayer2.util.Log;

/**
 * A custom ImageLoadListener for handling image load success or failure.
 */
public final class ImageLoadListener implements j9.f_2<Drawable> {
    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String url, ImageView imageView) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void a() {
        imageView.setImageResource(R.drawable.media_placeholder);
    }

    @Override
    public void b(Drawable resource) {
        Log.b("ImageLoading", "Successfully loaded image: " + url);
    }
}
