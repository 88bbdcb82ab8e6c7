package com.xuexiang.xhttp2.exception;

/** Stand-in for XHttp2's request error (library not served): an HTTP status or -1 for I/O errors. */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
