/*
 * Declares one abstract method that yields a NetworkRetryController$Factory binding.
 */
package com.google.android.libraries.youtube.net.retries;

public abstract class NetworkRetryControllerOptionalOfModule {
    abstract NetworkRetryController$Factory bindNetworkRetryControllerFactory();
}
