package app.http;

/**
 * Stand-in for the Cardinal 3DS SDK's request payload kinds (not served by any registry): a JOSE
 * payload is written as bytes, any other as text.
 */
public enum PayloadType {
    JSON,
    JOSE
}
