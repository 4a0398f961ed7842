package com.galdara.mvvm.http;

/**
 * A failed request as the view models see it: a code and a message that can be shown.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
