package events;

import androidx.lifecycle.MutableLiveData;

/**
 * An event passed from a dialog to the screen that shares its view model: the last one set is
 * delivered to the screen's observers.
 */
public class EventHolder<T> extends MutableLiveData<T> {
}
