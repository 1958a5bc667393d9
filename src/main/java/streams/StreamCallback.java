/*
 * Adapts a two-method network callback into the adapter's result or error call. The response
 * body's url becomes a single quality entry labeled "Normal", reported with false as the second
 * argument.
 */
package streams;

import java.util.ArrayList;

import helpers.QualityListHelper;

import org.jetbrains.annotations.NotNull;

import extractor.AdDialogBuilder;
import app.quality.QualityItem;
import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class StreamCallback
implements d_2<StreamItem> {
    public final AdDialogBuilder.AdDialogAdapter adapter;

    public StreamCallback(AdDialogBuilder.AdDialogAdapter adDialogAdapter) {
        this.adapter = adDialogAdapter;
    }

    @Override
    public final void a(@NotNull b_2<StreamItem> call, @NotNull Throwable throwable) {
        this.adapter.onError();
    }

    @Override
    public final void b(@NotNull b_2<StreamItem> call, @NotNull y_2<StreamItem> response) {
        ArrayList<QualityItem> arrayList = new ArrayList<QualityItem>();
        // The body's url is offered to QualityListHelper only when response.a.q is true; otherwise
        // the list stays empty.
        if (response.a.q) {
            QualityListHelper.add(response.b.getUrl(), "Normal", arrayList);
        }
        // An empty list, whether from a false check or from the helper adding nothing, ends in
        // onError rather than onResolved.
        if (!arrayList.isEmpty()) {
            this.adapter.onResolved(arrayList, false);
            return;
        }
        this.adapter.onError();
    }
}
