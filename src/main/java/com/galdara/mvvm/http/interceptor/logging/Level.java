package com.galdara.mvvm.http.interceptor.logging;

/**
 * How much of each request and answer LoggingInterceptor writes.
 */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
