package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

public final class SessionCallback implements uy.d_2<UserAuthInfo> {

    public final   MutableLiveData liveData;

public    SessionCallback(MutableLiveData liveData1){
        this.liveData =liveData1;

    }

    @Override
    public final void a(@NotNull uy.b_2<UserAuthInfo> call, @NotNull Throwable t) {

        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);
    }

    /**
     * Unlike the login callbacks, the body is posted even when null. On a false response.a.q it
     * becomes an error Resource and is also logged.
     */
    @Override
    public final void b(@NotNull uy.b_2<UserAuthInfo> call, @NotNull y_2<UserAuthInfo> response) {

        MutableLiveData liveDataP = liveData;
        if (response.a.q){
            liveDataP.setValue(Resource.success(response.b));
        }else {
            liveDataP.setValue(Resource.error(response.b));
            String message = ("Errror"+response.b);
           xy.a_2.a.f(message,new Object[0]);

        }

    }}
