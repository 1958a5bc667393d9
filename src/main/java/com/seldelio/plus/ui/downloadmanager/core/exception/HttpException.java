package com.seldelio.plus.ui.downloadmanager.core.exception;

import java.io.IOException;

/**
 * A download's server answered with an error status; responseCode is that status (0 or below
 * when unknown).
 */
public class HttpException extends IOException {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
