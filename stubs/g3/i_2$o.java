// Stand-in for an internal class of an ad SDK (a Kotlin lambda class), which no registry serves.
// The app's R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only
// in cases the app never selects. It does nothing.
package g3;

public class i_2$o {
    public void invoke() {
    }
}
