/*
 * Reports a UserAuthInfo request through a MutableLiveData of Resource values. Failures and a null
 * response.b both post an error Resource with null data, and a present response.b posts a success
 * Resource.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

public final class SignUpCallback implements uy.d_2<UserAuthInfo> {
    public final   MutableLiveData liveData;
    public SignUpCallback(MutableLiveData liveData){
        this.liveData =liveData;
    }

    @Override
    public final void a(@NotNull uy.b_2<UserAuthInfo> call, @NotNull Throwable t) {
        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    /**
     * When the body is null, an error Resource with null data is set.
     */
    @Override
    public final void b(@NotNull uy.b_2<UserAuthInfo> call, @NotNull y_2<UserAuthInfo> response) {

        UserAuthInfo data = response.b;
        // The result hangs only on response.b, and response.a.q is never consulted.
        if (data != null) {
            Resource<UserAuthInfo> resource = Resource.success(data);
            liveData.setValue(resource);
        } else {
            liveData.setValue(Resource.error(null));
        }

    }}
