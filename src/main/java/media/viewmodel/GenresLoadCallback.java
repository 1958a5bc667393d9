/*
 * Reports a PurchaseResult request through a MutableLiveData of Resource values. a posts an error
 * Resource with null data. b posts a success or an error Resource carrying response.b, and
 * response.a.q decides which. Unlike SignInCallback, b looks at response.a.q and not at whether
 * the body is null.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import billing.PurchaseResult;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

public final class GenresLoadCallback implements uy.d_2<PurchaseResult> {

     public final   MutableLiveData liveData;

     public GenresLoadCallback(MutableLiveData liveDataP){
         this.liveData = liveDataP;
     }
     @Override
     public final void a(@NotNull uy.b_2<PurchaseResult> call, @NotNull Throwable t) {
        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    @Override
    public final void b(@NotNull uy.b_2<PurchaseResult> call, @NotNull y_2<PurchaseResult> response) {
            MutableLiveData liveDataP = liveData;
        // response.b goes into both branches as it is, so it may be null in either one.
        if (response.a.q){
            liveDataP.setValue(Resource.success(response.b));
        }else {
            liveDataP.setValue(Resource.error(response.b));

        }
    }
}
