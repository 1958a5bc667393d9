/*
 * Keeps final references to a root frame and a constraint layout, which a subclass constructor
 * supplies once; the class declares no variables and only gives typed access.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout rootFrame;

	@NonNull
	public final ConstraintLayout rootConstraint;

	public FrameRootBinding(DataBindingComponent _bindingComponent, View _root,FrameLayout rootFrame,ConstraintLayout rootConstraint) {
		// No observable local fields are registered with the base binding.
		super((Object) _bindingComponent, _root, 0);
		this.rootFrame = rootFrame;
		this.rootConstraint = rootConstraint;
	}
}
