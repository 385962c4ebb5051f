/*
 * Receives each post outcome on the main thread: data or failure.
 */
package com.galrotro.template.api;

public interface RequestListener<T> {
    void onComplete(T data);

    void onFailure(ApiResponse result);
}
