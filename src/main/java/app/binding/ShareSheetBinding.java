/*
 * Concrete binding for a sheet of four text views that tracks a single dirty flag. invalidateAll
 * sets the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.plus.R;

public final class ShareSheetBinding extends TextOptionsBinding {

	@Nullable
  public static final SparseIntArray viewIdMap;

	public long dirtyFlags;
  static {
    // Maps four view ids to indexes one through four, filled once when the class loads.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.share, 2);
    viewIdMap.put(R.id.download_from_link, 3);
    viewIdMap.put(R.id.copy_link, 4);
  }

  public ShareSheetBinding(DataBindingComponent bindingComponent, View root, TextView title,TextView share,TextView downloadFromLink,TextView copyLink) {
    super(bindingComponent, root, title, share, downloadFromLink, copyLink);
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock before the rebind request, so hasPendingBindings returns
      // true from then until executeBindings clears it.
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
    // Returns true for any id and never stores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
