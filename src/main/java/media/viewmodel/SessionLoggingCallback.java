/*
 * Does the same as SessionCallback: a transport failure posts an error Resource with null data. A
 * response posts success or error, chosen by whether the status is 2xx, and the error branch logs
 * the body. The only difference is how the log line is built.
 */
package media.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 public final class SessionLoggingCallback implements Callback<UserAuthInfo>   {
     public final   MutableLiveData liveData;

     public  SessionLoggingCallback(MutableLiveData liveData){
         this.liveData=liveData;
     }

    @Override
    public final void onFailure(@NonNull Call<UserAuthInfo> call,@NonNull Throwable t) {

         t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    @Override
    public final void onResponse(@NonNull Call<UserAuthInfo> call,@NonNull Response<UserAuthInfo> response) {
        MutableLiveData liveDataP = liveData;
        if (response.raw().isSuccessful()){
            liveDataP.setValue(Resource.success(response.body()));
        }else {
            liveDataP.setValue(Resource.error(response.body()));
            // The body is passed as a format argument here rather than being joined into the
            // string, so Timber fills the %s in.
            String format = ("Errror%s");
            timber.log.Timber.d(format,new Object[]{response.body()});

        }
    }
}
