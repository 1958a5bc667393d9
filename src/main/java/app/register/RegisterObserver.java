package app.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import account.PurchaseResult;

import com.seldelio.plus.ui.register.RegisterActivity;
import com.seldelio.plus.ui.register.RegistrationSucess;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * The answer to the registration (POST register): the new account's tokens are kept and the
 * screen after a registration opens. A refusal brings the button back with the server's message.
 */
public final class RegisterObserver implements Observer<PurchaseResult> {
    public final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PurchaseResult tokens) {
        activity.viewModel.saveTokens(tokens);
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.primaryButton.setVisibility(View.VISIBLE);
        String message = e.getMessage();
        if (e instanceof HttpException && ((HttpException) e).response() != null) {
            try {
                message = new com.google.gson.Gson().fromJson(((HttpException) e).response().errorBody().charStream(),
                        PurchaseResult.class).getMessage();
            } catch (RuntimeException ignored) {
                // Not the server's JSON: the error's own text stays.
            }
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
