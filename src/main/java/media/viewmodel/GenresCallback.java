/*
 * Turns a Retrofit PurchaseResult call into Resource values on a MutableLiveData. A transport
 * failure posts an error Resource with null data. A response posts success or error depending on
 * its HTTP status. LiveData.setValue needs the main thread, and Retrofit on Android runs enqueue
 * callbacks there by default.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network3.Resource;
import account.PurchaseResult;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 public final class GenresCallback implements Callback<PurchaseResult> {

     public final   MutableLiveData liveData;

     public GenresCallback(MutableLiveData liveDataP){
         this.liveData = liveDataP;
     }
     @Override
     public final void onFailure(@NotNull Call<PurchaseResult> call, @NotNull Throwable t) {
        t.getMessage();
        // No details of the Throwable go into the Resource, so observers cannot tell one failure
        // from another.
        Resource<Object> errorResource = Resource.error(null);
        liveData.setValue(errorResource);

    }

    /**
     * Whether the response succeeded decides between a success and an error Resource. The body is
     * passed either way, even when null.
     */
    @Override
    public final void onResponse(@NotNull Call<PurchaseResult> call, @NotNull Response<PurchaseResult> response) {
            MutableLiveData liveDataP = liveData;
        // The status must be in the 2xx range for the success branch. For a non-2xx response such
        // as 404, Retrofit's body() is null, so the error Resource carries null.
        if (response.raw().isSuccessful()){
            liveDataP.setValue(Resource.success(response.body()));
        }else {
            liveDataP.setValue(Resource.error(response.body()));

        }
    }
}
