package login;

import android.content.Intent;
import android.view.View;

import account.PurchaseResult;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivity;
import com.seldelio.plus.ui.users.UserProfiles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * The answer to the sign-in (POST login, social/loginGoogle): the tokens are kept, then the
 * profile picker opens when the server turns profile selection on (profile_selection = 1), else
 * the main screen. A refusal brings the form back with the server's message under it.
 */
public final class LoginObserver implements Observer<PurchaseResult> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PurchaseResult tokens) {
        activity.tokenManager.saveTokens(tokens);
        Class<?> next = activity.network.loadConfig().getProfileSelection() == 1 ? UserProfiles.class : BaseActivity.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.loadingProgress.setVisibility(View.GONE);
        activity.binding.submitButton.setVisibility(View.VISIBLE);
        activity.binding.errorText.setVisibility(View.VISIBLE);
        activity.binding.errorText.setText(message(e));
    }

    @Override
    public void onComplete() {
    }

    /** The server's message for a refused sign-in (its JSON "message"), else the error's own. */
    static String message(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).response() != null) {
            try {
                return new com.google.gson.Gson().fromJson(((HttpException) e).response().errorBody().charStream(),
                        PurchaseResult.class).getMessage();
            } catch (RuntimeException ignored) {
                // Not the server's JSON: the error's own text below.
            }
        }
        return e.getMessage();
    }
}
