/*
 * Glide RequestBuilder subclass whose overrides each forward to the matching superclass method and
 * cast the result back to GlideRequestBuilder, so chains of option calls keep this type. The
 * descriptive methods such as overrideSize, placeholderRes and copy forward to the same superclass
 * methods as the short-named overrides, but declare GlideRequestBuilder as their return type,
 * sparing callers a cast. GlideRequestManager creates instances through its h factory. Every cast
 * throws ClassCastException if the superclass hands back an object of another class.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    // Unusable constructor; it always throws.
    public GlideRequestBuilder() {
        // The super call runs first with all-null arguments; if it returns, throw null raises a
        // NullPointerException, so no instance escapes.
        super(null, null, null, null);
        throw null;
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 a(@NonNull j9.a_2 options) {
        // Forwards to the superclass J_2, the same call that the J_2 override below makes.
        return (GlideRequestBuilder) super.J_2(options);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder addRequestListener(@Nullable ImageSource source) {
        // Same call as the O override; only the declared return type differs.
        return (GlideRequestBuilder) super.O(source);
    }

    @Override
    @NonNull
    public final j9.a_2 n() {
        // Unlike the other overrides this does not delegate: it sets the inherited field s and
        // returns this same builder.
        this.s = true;
        return this;
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> centerCrop() {
        // Passes the static a9.p_2.c together with a new a9.n_2 to E, so a fresh a9.n_2 is
        // allocated on each call; E is reached through normal dispatch, not super.
        return (GlideRequestBuilder) E(a9.p_2.c, new a9.n_2());
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder copy() {
        return (GlideRequestBuilder) super.B();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> copyOptions() {
        return (GlideRequestBuilder) super.j();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder copyRequest() {
        return (GlideRequestBuilder) super.h();
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Width and height pass through unchanged; the s override below makes the same call.
        return (GlideRequestBuilder) super.s(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholderRes(int resourceId) {
        return (GlideRequestBuilder) super.t(resourceId);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder signature(@Nullable w3.b_2 drawable) {
        return (GlideRequestBuilder) super.i(drawable);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> transition(@NonNull t8.l_2 imageTransform) {
        return (GlideRequestBuilder) super.f(imageTransform);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder withKey(@Nullable w3.b_2 drawable) {
        return (GlideRequestBuilder) super.u(drawable);
    }

    @Override
    @CheckResult
    public final j9.a_2 d_5() {
        // d_5, L_2 and clone all return the result of the superclass L_2, so the three behave
        // alike.
        return (GlideRequestBuilder) super.L_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 D(@NonNull a9.i_2 transformation) {
        // Calls G with a fixed true flag, through normal dispatch rather than super.
        return (GlideRequestBuilder) G(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 e(@NonNull Class cls) {
        // The short-named overrides repeat the superclass call with identical arguments and narrow
        // only the runtime type; their declared types stay j9.a_2 or RequestBuilder, so callers
        // holding those types must cast to reach the named methods.
        return (GlideRequestBuilder) super.e(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 f(@NonNull t8.l_2 imageTransform) {
        return (GlideRequestBuilder) super.f(imageTransform);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 g(@NonNull a9.p_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 i(@Nullable w3.b_2 drawable) {
        return (GlideRequestBuilder) super.i(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder S(@NonNull a9.j_2 value) {
        return (GlideRequestBuilder) super.S(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 s(int width, int height) {
        return (GlideRequestBuilder) super.s(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 t(int resourceId) {
        return (GlideRequestBuilder) super.t(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 u(@Nullable w3.b_2 drawable) {
        return (GlideRequestBuilder) super.u(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 v(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.v(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 z(@NonNull r8.f_2 option, @NonNull Object obj) {
        return (GlideRequestBuilder) super.z(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 A(@NonNull r8.e_2 key) {
        return (GlideRequestBuilder) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 B() {
        return (GlideRequestBuilder) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 C(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.C(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder O(@Nullable ImageSource source) {
        return (GlideRequestBuilder) super.O(source);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder P(@Nullable String str) {
        // P and Q both route their model to R instead of the superclass P or Q, so a String model
        // and a q8.e_2 model both reach R.
        return (GlideRequestBuilder) R(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Q(@Nullable q8.e_2 model) {
        return (GlideRequestBuilder) R(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder I(@Nullable j9.f_2 listener) {
        return (GlideRequestBuilder) super.I(listener);
    }

    @Override
    @CheckResult
    public final RequestBuilder L_2() {
        return (GlideRequestBuilder) super.L_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 H() {
        return (GlideRequestBuilder) super.H();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Does not call Object.clone; it returns what the superclass L_2 returns, cast to this
        // type.
        return (GlideRequestBuilder) super.L_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder J_2(@NonNull j9.a_2 options) {
        return (GlideRequestBuilder) super.J_2(options);
    }
}
