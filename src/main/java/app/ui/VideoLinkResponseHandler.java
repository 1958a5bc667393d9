/*
 * Two-field callback object used three ways. As a response listener, it turns a JSON reply into
 * VideoLink entries and resolves one stream. As a PayPal selection listener, it forwards a chosen
 * card. As a jq.a_2 task, it saves a History record. onResponse reads results as the link list and
 * extra as the ResolveRequest, then passes the chosen link to StreamResolver.resolve or calls
 * onError on the request's callback.
 */
package app.ui;

import android.content.Context;

import com.seldelio.plus.data.local.entity.History;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import links.VideoLink;
import media.viewmodel.MediaRepository;
import resolver.ResolveRequest;
import resolver.StreamResolver;

public final class VideoLinkResponseHandler implements jq.a_2, SelectedListener, b8.k_2.b_2 {
    public final Object results;
    public final Object extra;

    public VideoLinkResponseHandler(Object obj, Object obj2) {
        this.results = obj;
        this.extra = obj2;
    }

    @Override // b8.k_2.b_2
    public void onResponse(Object obj) {
        String str = (String) obj;
        JsonObject jsonObject = new Gson().fromJson(str, JsonObject.class);
        String videoId = jsonObject.x("vid").n();
        // Links are appended to the list given at construction, so any entries it already held
        // also take part in the selection below.
        ArrayList arrayList = (ArrayList) this.results;
        // A null or empty video id skips the link parsing, leaving only entries the list already
        // held.
        if (videoId != null && !videoId.isEmpty()) {
            JsonObject mp4Links = jsonObject.x("links").l().x("mp4").l();
            // Each entry under the mp4 object yields one VideoLink that shares the videoId and is
            // built from that entry's "q" and "k" values.
            for (String name : mp4Links.b.keySet()) {
                JsonObject linkObject = mp4Links.x(name).l();
                String quality = linkObject.x("q").n();
                String key = linkObject.x("k").n();
                arrayList.add(new VideoLink(quality, videoId, key));
            }
        }
        if (arrayList.isEmpty()) {
            // With no links at all, report an error to the callback.
            ((ResolveRequest) this.extra).callback.onError();
            return;
        }
        ResolveRequest request = (ResolveRequest) this.extra;
        // Prefer 720p, fall back to 480p, otherwise report an error.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            VideoLink link = (VideoLink) it.next();
            // Matching is exact and in list order, so the first "720p" entry wins; a list holding
            // only other labels, such as "1080p", reaches onError.
            if ("720p".equals(link.quality)) {
                // resolve takes the key before the videoId, the reverse of the VideoLink
                // constructor's order.
                StreamResolver.resolve(request.context, link.key, link.videoId, request.callback);
                return;
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            VideoLink link2 = (VideoLink) it2.next();
            if ("480p".equals(link2.quality)) {
                StreamResolver.resolve(request.context, link2.key, link2.videoId, request.callback);
                return;
            }
        }
        request.callback.onError();
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SelectedListener
    public void onTaskCompleted(CardUiModel cardUiModel) {
        // Here results is read as the recycler view and extra as the Context.
        PayPalSnappingRecyclerView.i((PayPalSnappingRecyclerView) this.results, (Context) this.extra, cardUiModel);
    }

    @Override // jq.a_2
    public void run() {
        ((MediaRepository) this.results).saveHistory((History) this.extra);
    }
}
