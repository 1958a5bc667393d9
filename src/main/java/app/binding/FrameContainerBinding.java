/*
 * Holds final, typed references to a frame container and a constraint content layout from one
 * inflated layout, which a concrete subclass passes in once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final ConstraintLayout contentLayout;

	public FrameContainerBinding(DataBindingComponent _bindingComponent, View _root,FrameLayout frameContainer,ConstraintLayout contentLayout) {
		// A local field count of zero means no observable objects can trigger a rebind of this
		// binding.
		super((Object) _bindingComponent, _root, 0);
		this.frameContainer = frameContainer;
		this.contentLayout = contentLayout;
	}
}
