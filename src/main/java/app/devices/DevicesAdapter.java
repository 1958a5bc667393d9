/*
 * Shows the account's devices in a RecyclerView, one row per UserDevice, from the list addDevices
 * fills. Each bind sets the row's texts and a remove-button listener carrying the holder and
 * device. The holder keeps a reference back to this adapter so a later removal answer can edit
 * devices and notify the removed position.
 */
package app.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeviceItemBinding;
import app.model.UserDevice;
import app.ui.adapters.ActionClickListener;

import com.seldelio.plus.R;

import java.util.ArrayList;
import java.util.List;

import media.viewmodel.MediaPagingRepository;

/** The account's devices, one row each with its name, model, serial and a remove button. */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    /**
     * The list is edited in place, by addDevices and by DeviceRemovalObserver; positions shown
     * must stay in step with it through the notify calls.
     */
    public final List<UserDevice> devices = new ArrayList<>();
    public final Context context;
    /** Sends the removal (DELETE user/device/delete/{id}). */
    public final MediaPagingRepository repository;

    public DevicesAdapter(Context context, MediaPagingRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    public void addDevices(List<UserDevice> list) {
        // Replaces rather than appends: a null list leaves the adapter empty, and
        // notifyDataSetChanged redraws every row.
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding's root view becomes the holder's item view; the holder also gets this
        // adapter so removal code can reach the list and context.
        DeviceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device, parent, false);
        return new DeviceViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        UserDevice device = devices.get(position);
        holder.binding.deviceName.setText(device.getName());
        holder.binding.deviceModel.setText(device.getModel());
        holder.binding.macadress.setText(device.getSerialNumber());
        holder.binding.created.setText(device.getCreatedAt());
        // The listener is set again on every bind, so a recycled holder's button always acts on
        // the device it now shows.
        holder.binding.deleteDevice.setOnClickListener(new ActionClickListener(1, holder, device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Static with an explicit outer field instead of an inner class, so the adapter is reached
     * only through holder.outer.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DevicesAdapter outer;
        public final DeviceItemBinding binding;

        public DeviceViewHolder(DevicesAdapter outer, DeviceItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }
}
