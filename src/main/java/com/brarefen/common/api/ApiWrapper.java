/*
 * Builds a cold Observable that does nothing until subscribed. On subscription it opens the URL
 * with the default GET method on the subscribing thread and emits the JSON body parsed by Gson
 * into plain maps, lists, strings, numbers or booleans. Any status other than 200 throws an
 * IOException, which reaches the subscriber as onError.
 */
package com.brarefen.common.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

/**
 * Plain HTTP requests whose JSON answer is parsed into untyped Gson values.
 */
public class ApiWrapper {
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    // With Object as the target, Gson reads every JSON number as a Double, so a
                    // body of 3 arrives as 3.0.
                    return gson.fromJson(reader, Object.class);
                }
            } finally {
                // Runs whether parsing succeeded or threw, so the connection is released on both
                // paths.
                connection.disconnect();
            }
        });
    }
}
