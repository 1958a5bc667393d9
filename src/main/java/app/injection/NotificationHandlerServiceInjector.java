package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

import s1.a_2$b;

public final class NotificationHandlerServiceInjector implements AndroidInjector<ComponentCallbacks> {
	/**
	 * Typed as Object. inject() needs an AppComponent here, while the canvas methods need an
	 * a_2$b, and each cast throws on the other kind.
	 */
	public final Object target;

	public NotificationHandlerServiceInjector(Object target) {
		this.target = target;
	}

	@Override public void inject(ComponentCallbacks instance) {
		NotificationHandlerService injectee = (NotificationHandlerService)instance;
		injectee.apiService = ((AppComponent)target).apiServiceProvider.get();
	}

	public void clipRect(float left, float top, float width, float height, int clipOp) {
		((a_2$b)target).a().b(left, top, width, height, clipOp);
	}

	public void resizeClip(float left, float top, float right, float bottom) {
		a_2$b internalComposeCanvas = (a_2$b)target;
		q1.z_2 canvas = internalComposeCanvas.a();
		// Each dimension shrinks by both insets on its axis: a width of 100 with left 10 and right
		// 15 becomes 75.
		long size = bh.g_2.c(p1.i_2.d(internalComposeCanvas.e()) - (right + left), p1.i_2.b(internalComposeCanvas.e()) - (bottom + top));
		// A negative result, meaning the insets exceed the size, is rejected, and the size is left
		// unchanged.
		if ((double)p1.i_2.d(size) >= 0.0 && (double)p1.i_2.b(size) >= 0.0) {
			internalComposeCanvas.j(size);
			canvas.c(left, top);
		} else {
			q1.x0_2.a("Width and height must be greater than or equal to zero");
			throw null;
		}
	}

	public void transformAround(float pivotX, float pivotY, long scale) {
		q1.z_2 canvas = ((a_2$b)target).a();
		// The offset packed in scale is applied before the pivot call and undone after it, so the
		// net shift is zero.
		canvas.c(p1.d_2.d(scale), p1.d_2.e(scale));
		canvas.i(pivotX, pivotY);
		canvas.c(-p1.d_2.d(scale), -p1.d_2.e(scale));
	}

	public void translate(float dx, float dy) {
		((a_2$b)target).a().c(dx, dy);
	}
}
