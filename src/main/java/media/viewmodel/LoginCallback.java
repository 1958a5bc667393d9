/*
 * Turns the Retrofit result of a UserAuthInfo request into a Resource on a MutableLiveData. A
 * transport failure and a null body both become an error Resource with null data, and any non-null
 * body becomes a success Resource. Observers never see the HTTP status or the Throwable.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback  implements Callback<UserAuthInfo> {

    public final   MutableLiveData liveData;

    public LoginCallback(MutableLiveData liveDataP) {
        this.liveData = liveDataP;
    }

    @Override
    public final void onFailure(@NotNull Call<UserAuthInfo> call, @NotNull Throwable t) {

        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);
    }

    /**
     * A null body posts an error Resource with null data.
     */
    @Override
    public final void onResponse(@NotNull Call<UserAuthInfo> call, @NotNull Response<UserAuthInfo> response) {

        UserAuthInfo data = response.body();
        // The body alone decides the branch, and the HTTP status is not checked. Retrofit gives a
        // null body for a non-2xx response, so a 401, for example, ends up in the error branch.
        if (data != null) {
            Resource<UserAuthInfo> resource = Resource.success(data);
            liveData.setValue(resource);
        } else {
            Resource<Object> errorResource = Resource.error(null);
            liveData.setValue(errorResource);
        }
    }


}
