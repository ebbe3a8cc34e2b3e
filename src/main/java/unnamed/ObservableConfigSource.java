/*
 * Getters for a configuration source: its stream, timeout, fallback data, client config, version
 * name and load future.
 */
package unnamed;


import com.google.common.util.concurrent.ListenableFuture;

/**
 * Configuration source.
 */
public interface ObservableConfigSource {

    bvkf getObservable();

    long getTimeoutMillis();

    AppConfigData getFallback();

    ClientConfig getConfig();

    String getVersionName();

    ListenableFuture getLoadFuture();
}
