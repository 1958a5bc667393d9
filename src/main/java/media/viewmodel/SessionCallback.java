/*
 * Posts the Retrofit result of a UserAuthInfo request to a MutableLiveData as a Resource. A
 * transport failure becomes an error Resource with null data. On a response, a 2xx status posts
 * success with the body and any other status posts error with the body. The error branch also logs
 * a debug line through Timber.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SessionCallback implements Callback<UserAuthInfo> {

    public final   MutableLiveData liveData;

public    SessionCallback(MutableLiveData liveData1){
        this.liveData =liveData1;

    }

    @Override
    public final void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable t) {

        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);
    }

    /**
     * Unlike the login callbacks, the body is posted even when null. On an unsuccessful response it
     * becomes an error Resource and is also logged.
     */
    @Override
    public final void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {

        MutableLiveData liveDataP = liveData;
        if (response.raw().isSuccessful()){
            liveDataP.setValue(Resource.success(response.body()));
        }else {
            liveDataP.setValue(Resource.error(response.body()));
            // The message is the prefix joined to the body's string form. For a non-2xx response
            // the body is usually null, which gives the prefix followed by "null".
            String message = ("Errror"+response.body());
           timber.log.Timber.d(message,new Object[0]);

        }

    }}
