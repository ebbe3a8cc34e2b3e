/*
 * Contract for a retry-controller container that can register itself.
 */
package com.google.android.libraries.youtube.net.retries;

public interface NetworkRetryControllerContainerType {
    public static final int CONTAINER_ID = 385812508;

    void register();
}
