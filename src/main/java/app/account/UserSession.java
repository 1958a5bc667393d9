package app.account;

import androidx.lifecycle.MutableLiveData;

/**
 * The licence state the home screen's purchase-code check leaves: statusValue holds the licence
 * type the server granted (null until a check succeeds), statusMatches whether it is the one the
 * screen expects.
 */
public final class UserSession {

    public final MutableLiveData<String> statusValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> statusMatches = new MutableLiveData<>();
}
