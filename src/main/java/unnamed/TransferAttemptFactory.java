/*
 * Builds OfflineVideoAdTransferTask attempts from a fixed set of shared dependencies. One key is
 * read or created from SharedPreferences at construction and reused for every attempt. create
 * changes the TransferConfig it is given, filling in the key fields and a stream fetcher, before
 * handing it to the new task. Those fields must be set before TransferConfig.build, whose getClass
 * call on streamSpec throws when streamSpec is null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.security.Key;

import javax.inject.Provider;

public final class TransferAttemptFactory implements TaskFactory {
    private final Provider attemptScheduler;
    private final TimeSource clock;
    private final PlayerResponseFetcher2 taskConfig;
    private final Key cipherKey;
    private final MediaFetcher streamSpec;
    private final MediaFetcher fallbackStreamSpec;
    private final OfflineStorageInfo resumeStore;
    private final QoeStatsClient chunkPolicy;
    private final ConfigProvider2 experimentConfig;
    private final TransferLogger logger;
    private final TokenGenerator networkClient;
    private final PlayerResponseSplitter retryStore;
    private final TransferSettings settings;

    public TransferAttemptFactory(TimeSource clock, TokenGenerator networkClient, PlayerResponseFetcher2 taskConfig, DownloadKeyManager prefsFactory, SharedPreferences prefs, MediaFetcher streamSpec, MediaFetcher fallbackStreamSpec, OfflineStorageInfo resumeStore, QoeStatsClient chunkPolicy, ConfigProvider2 experimentConfig, TransferLogger logger, PlayerResponseSplitter retryStore, TransferSettings settings, Provider attemptScheduler) {
        this.clock = clock;
        this.networkClient = networkClient;
        this.taskConfig = taskConfig;
        // Key creation happens once here, so a failure surfaces when the factory is built, not per
        // attempt.
        this.cipherKey = prefsFactory.getOrCreateKey(prefs);
        this.streamSpec = streamSpec;
        this.resumeStore = resumeStore;
        this.chunkPolicy = chunkPolicy;
        this.experimentConfig = experimentConfig;
        this.logger = logger;
        this.retryStore = retryStore;
        this.settings = settings;
        this.fallbackStreamSpec = fallbackStreamSpec;
        this.attemptScheduler = attemptScheduler;
    }

    @Override
    public final RetryableRunnable create(TransferKey spec, TransferFailureListener listener, TransferConfig taskConfig, SessionManager dataSourceHandle) {
        Key key = this.cipherKey;
        // The same key object serves as both cipher and MAC key.
        taskConfig.cipherKey = key;
        taskConfig.macKey = key;
        // Resumable configs get the fallback fetcher; all others get the primary one.
        taskConfig.streamSpec = taskConfig.allowResume ? this.fallbackStreamSpec : this.streamSpec;
        return new OfflineVideoAdTransferTask(listener, dataSourceHandle, this.clock, this.networkClient, spec, new RequestConfigHolder(taskConfig), this.taskConfig, this.resumeStore, this.chunkPolicy, this.experimentConfig, this.logger, this.retryStore, this.settings, this.attemptScheduler);
    }
}
