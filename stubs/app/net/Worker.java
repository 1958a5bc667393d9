package app.net;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Cardinal 3DS SDK's background worker (not served by any registry): the callback
 * app.net.HttpPostTask runs in its mode 0.
 */
public class Worker {
    public final Function0<?> callback;

    public Worker(Function0<?> callback) {
        this.callback = callback;
    }
}
