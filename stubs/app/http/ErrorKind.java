package app.http;

/**
 * Stand-in for the Cardinal 3DS SDK's network error kinds (its copied `app.http` package; the SDK
 * is not served by any registry): which exception a request ended with.
 */
public enum ErrorKind {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
