/*
 * Receives the server's answer to one device's removal. On an answer it removes the holder's
 * current row from the adapter's list and shows the returned message as a toast. An error is only
 * logged, and the row stays.
 */
package app.devices;

import android.widget.Toast;

import account.DeleteResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/** The answer to a device's removal: its row leaves the list; a refusal is only logged. */
public final class DeviceRemovalObserver implements Observer<DeleteResult> {
    public final DevicesAdapter.DeviceViewHolder holder;

    public DeviceRemovalObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DeleteResult result) {
        // The position is read when the answer arrives, not when the button was pressed, so rows
        // removed in between are already accounted for.
        DevicesAdapter adapter = holder.outer;
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound, for example after addDevices reset the
        // list; nothing is removed then, but the message is still shown.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            adapter.devices.remove(position);
            adapter.notifyItemRemoved(position);
        }
        // The toast shows the server's message text, whether the row was removed or not.
        Toast.makeText(adapter.context, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // The holder's row is left in place, so the device stays listed after a failed removal.
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
