/*
 * Receives a bitmap in h() and wraps it in a w3.b_2 built with the context's Resources. It then
 * sets several of that object's fields, calls invalidateSelf() and puts the result on the stored
 * ImageView.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedBitmapTarget extends k9.b_2 {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void h(Bitmap resource) {
        Resources resources = this.context.getResources();
        w3.b_2 roundedDrawable = new w3.b_2(resources, resource);
        roundedDrawable.k = true;
        roundedDrawable.j = true;
        // g becomes half the smaller of m and l: for example, m 200 and l 150 give 75.
        roundedDrawable.g = Math.min(roundedDrawable.m, roundedDrawable.l) / 2;
        roundedDrawable.d.setShader(roundedDrawable.e);
        roundedDrawable.invalidateSelf();
        this.imageView.setImageDrawable(roundedDrawable);
    }
}
