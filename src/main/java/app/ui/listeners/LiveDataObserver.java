/*
 * An observer whose mode picks how a new value is handled, so the target must match the mode for
 * the casts to succeed. Mode 0 rebuilds the host's key list and spinner selection from the emitted
 * list. Modes 1 and 2 forward the value to static methods on their targets. Any other mode submits
 * a collection result to a filter-selection listener's adapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.ui.browse.SerieFilterSelectionListener;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent;
import paging.CollectionResult;
import workqueue.KeyRecord;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final int mode;
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                EpisodeHost episodeHost = (EpisodeHost) this.target;
                // Searches the new list for the currently selected key, ending with its index, or
                // -1 when no key is selected or it is absent.
                String str = episodeHost.viewModel.params.selectedKey;
                int i = 0;
                if (str != null) {
                    i = 0;
                    while (true) {
                        if (i >= list.size()) {
                            i = -1;
                            break;
                        } else if (str.equals(((KeyRecord) list.get(i)).key)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    i = -1;
                }
                // A selected key missing from the list is appended as a new enabled record and
                // selected. For example, [x, y] with selected key z becomes [x, y, z] with index
                // 2.
                if (i < 0 && str != null) {
                    KeyRecord keyRecord = new KeyRecord(str);
                    keyRecord.enabled = true;
                    list.add(keyRecord);
                    i = list.size() - 1;
                }
                // The incoming list itself may have been extended above before it is copied into
                // keyRecords.
                episodeHost.keyRecords.clear();
                episodeHost.keyRecords.addAll(list);
                // With no selected key the index passed here is -1.
                episodeHost.binding.keySpinner.setSelection(i);
                return;
            case 1:
                OtpErrorFragment.g((OtpErrorFragment) this.target, (OtpErrorViewModel.OtpErrorViewState) obj);
                return;
            case 2:
                PayPalUserAgreementTextView.b((PayPalUserAgreementTextView) this.target, (UserAgreementNavigationEvent) obj);
                return;
            default:
                CollectionResult collectionResult = (CollectionResult) obj;
                ((SerieFilterSelectionListener) this.target).host.adapter.submitList(collectionResult);
                return;
        }
    }
}
