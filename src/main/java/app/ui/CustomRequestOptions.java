/*
 * Narrows the chained option calls inherited from j9.g_2 to this type. Each override calls the
 * matching superclass method and casts the result to CustomRequestOptions, so a chain started on
 * this class keeps returning it. The casts hold only when the superclass method returns an
 * instance of this class; any other result throws ClassCastException at the cast.
 */
package app.ui;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is final, so no subclass can replace these overrides, and every cast below targets
 * exactly this class.
 */
public final class CustomRequestOptions extends j9.g_2 {

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 a(@NonNull j9.a_2 options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final j9.a_2 b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through the superclass d_5 rather than super.clone, so clone() and d_5() get
        // their result from the same superclass call.
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public final j9.a_2 d_5() {
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 e(@NonNull Class cls) {
        return (CustomRequestOptions) super.e(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 f(@NonNull t8.l_2 strategy) {
        return (CustomRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 g(@NonNull a9.p_2 mode) {
        return (CustomRequestOptions) super.g(mode);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 h() {
        return (CustomRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 i(@Nullable w3.b_2 value) {
        return (CustomRequestOptions) super.i(value);
    }

    @Override
    @NonNull
    public final j9.a_2 n() {
        // n does not call the superclass n: it sets flag s on the receiver and returns this, so it
        // changes this instance in place instead of going through the superclass path.
        this.s = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 o() {
        return (CustomRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 p() {
        return (CustomRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 q() {
        return (CustomRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 s(int width, int height) {
        return (CustomRequestOptions) super.s(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 t(int size) {
        return (CustomRequestOptions) super.t(size);
    }

    @CheckResult
    @NonNull
    public final CustomRequestOptions mergeOptions(@NonNull j9.g_2 options) {
        // mergeOptions reaches the same superclass a as a(), but it accepts the narrower j9.g_2
        // parameter and returns CustomRequestOptions, so callers need no cast.
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 u(@Nullable w3.b_2 value) {
        return (CustomRequestOptions) super.u(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 v(@NonNull com.bumptech.glide.i_2 priority) {
        return (CustomRequestOptions) super.v(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 z(@NonNull r8.f_2 option, @NonNull Object value) {
        return (CustomRequestOptions) super.z(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 A(@NonNull r8.e_2 key) {
        return (CustomRequestOptions) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 B() {
        return (CustomRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 C(@Nullable Resources.Theme theme) {
        return (CustomRequestOptions) super.C(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 D(@NonNull a9.i_2 transformation) {
        // D does not call super.D; it passes the transformation to G with true as the second
        // argument, then casts the result like the other overrides.
        return (CustomRequestOptions) G(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final j9.a_2 H() {
        return (CustomRequestOptions) super.H();
    }
}
