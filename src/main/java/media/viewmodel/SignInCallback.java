/*
 * Posts the result of a UserAuthInfo request to a MutableLiveData. A failure passed to a becomes
 * an error Resource with null data. In b, a non-null response.b becomes a success Resource and a
 * null one becomes an error Resource.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

 public final class SignInCallback  implements uy.d_2<UserAuthInfo> {

    public final   MutableLiveData liveData;

     public SignInCallback(MutableLiveData liveDataP) {
         this.liveData = liveDataP;
     }

     @Override
     public final void a(@NotNull uy.b_2<UserAuthInfo> call, @NotNull Throwable t) {

         t.getMessage();
         Resource<Object> errorResource = Resource.error(null);
         liveData.setValue(errorResource);
     }

     /**
      * A null body (a refused call) sets an error Resource with null data.
      */
     @Override
     public final void b(@NotNull uy.b_2<UserAuthInfo> call, @NotNull y_2<UserAuthInfo> response) {

         UserAuthInfo data = response.b;
         // response.a.q is not checked, so the presence of response.b alone decides the outcome,
         // unlike in GenresLoadCallback.
         if (data != null) {
             Resource<UserAuthInfo> resource = Resource.success(data);
             liveData.setValue(resource);
         } else {
             liveData.setValue(Resource.error(null));
         }
     }

}
