package media.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import uy.y_2;

 public final class SessionLoggingCallback implements uy.d_2<UserAuthInfo>   {
     public final   MutableLiveData liveData;

     public  SessionLoggingCallback(MutableLiveData liveData){
         this.liveData=liveData;
     }

    @Override
    public final void a(@NonNull uy.b_2<UserAuthInfo> call,@NonNull Throwable t) {

         t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    /**
     * Same as SessionCallback except for logging: the body is passed as a format argument instead
     * of being concatenated.
     */
    @Override
    public final void b(@NonNull uy.b_2<UserAuthInfo> call,@NonNull y_2<UserAuthInfo> response) {
        MutableLiveData liveDataP = liveData;
        if (response.a.q){
            liveDataP.setValue(Resource.success(response.b));
        }else {
            liveDataP.setValue(Resource.error(response.b));
            String format = ("Errror%s");
            xy.a_2.a.f(format,new Object[]{response.b});

        }
    }
}
