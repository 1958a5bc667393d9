/*
 * Declares a single refresh method; HistoryAdapter requires its implementers to be Fragments.
 */
package app.ui.browse2;

public interface Refreshable {

    void refresh();
}
