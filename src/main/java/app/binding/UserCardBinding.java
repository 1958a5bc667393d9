/*
 * Tracks a single dirty flag for a card layout: invalidateAll marks it and requests a rebind, and
 * executeBindings only resets it. Variable and observed field changes are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelio.plus.R;

public final class UserCardBinding extends PaymentCardBindingBase2 {

	@Nullable
  public static final SparseIntArray viewIdMap;

	public long dirtyFlags;
  static {
    // Four view ids are mapped to indexes one through four at class load.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.userProfile, 2);
    viewIdMap.put(R.id.thumbnailImageView, 3);
    viewIdMap.put(R.id.titleTextView, 4);
  }

  /**
   * Passes the caller's local field count straight to the base class and takes no view references.
   */
  public UserCardBinding(Object _bindingComponent, View _root, int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field change can trigger a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
