package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import billing.PurchaseResult;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

 public final class GenresCallback implements uy.d_2<PurchaseResult> {

     public final   MutableLiveData liveData;

     public GenresCallback(MutableLiveData liveDataP){
         this.liveData = liveDataP;
     }
     /**
      * On failure an error Resource with null data replaces the current value. setValue needs the
      * main thread.
      */
     @Override
     public final void a(@NotNull uy.b_2<PurchaseResult> call, @NotNull Throwable t) {
        t.getMessage();
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    /**
     * response.a.q decides between a success and an error Resource. response.b is passed either
     * way, even when null.
     */
    @Override
    public final void b(@NotNull uy.b_2<PurchaseResult> call, @NotNull y_2<PurchaseResult> response) {
            MutableLiveData liveDataP = liveData;
        if (response.a.q){
            liveDataP.setValue(Resource.success(response.b));
        }else {
            liveDataP.setValue(Resource.error(response.b));

        }
    }
}
