package observers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The settings screen's coupon (POST coupons/apply): an accepted coupon answers with the account
 * it upgraded, which is stored, and the coupon dialog closes; a refused one leaves the dialog open
 * for another code.
 */
public final class CouponObserver implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public CouponObserver(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserAuthInfo account) {
        activity.sessionManager.saveUser(account);
        Toast.makeText(activity, R.string.coupon_applied, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(activity, R.string.coupon_refused, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
