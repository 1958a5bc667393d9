/*
 * Holds the six views of one device row as final fields, each assigned once in the constructor
 * from views the caller has already found. It declares no variables and no inflate or bind
 * helpers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one row of the device list (DeviceItemBinding, layout item_device).
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView created;

    @NonNull
    public final LinearLayout deleteDevice;

    @NonNull
    public final TextView deviceModel;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final CardView info;

    @NonNull
    public final TextView macadress;

    public ItemBindingBase(DataBindingComponent bindingComponent, View root, TextView created, LinearLayout deleteDevice, TextView deviceModel, TextView deviceName, CardView info, TextView macadress) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object
        // component. The zero means the row observes no fields.
        super((Object) bindingComponent, root, 0);
        this.created = created;
        this.deleteDevice = deleteDevice;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.info = info;
        this.macadress = macadress;
    }
}
