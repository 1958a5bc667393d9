/*
 * Glide RequestManager subclass that makes its builders GlideRequestBuilder instances and wraps
 * request options in CustomRequestOptions. The h factory builds each GlideRequestBuilder from the
 * inherited fields b and c plus this manager. j goes through h for Drawable, while asBitmap, i, k,
 * m and loadString cast whatever the superclass returns.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, g9.j_2 lifecycle, g9.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder h(@NonNull Class cls) {
        // Passing this as the manager ties every builder made here to this instance.
        return new GlideRequestBuilder<>(this.b, this, cls, this.c);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder) h(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> loadString(@Nullable String str) {
        return (GlideRequestBuilder) super.m(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder m(@Nullable String str) {
        return (GlideRequestBuilder) super.m(str);
    }

    @Override
    public final void p(@NonNull j9.g_2 options) {
        if (options instanceof CustomRequestOptions) {
            super.p(options);
        } else {
            super.p(new CustomRequestOptions().I(options));
        }
    }
}
