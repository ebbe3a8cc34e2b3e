/*
 * Returns the cached engagement data for a feed id, but only while experiment flag 45863713 is
 * true in the client config; in every other case getCue returns empty. The config comes from the
 * FlagValues' LoadingConfigSource: the config it holds if set, otherwise the first value of its
 * config stream, read by blocking. Results come from a small LRU cache keyed by feed id, and
 * addCueListener collects listeners in a set.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Optional;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class EngagementDataLookup implements CueStore {
    /**
     * Android's LruCache evicts the least recently used feed id once more than 10 entries are
     * held.
     */
    private static final int LAST_ENGAGEMENT_CACHE_MAX_SIZE = 10;
    private final FlagValues dataSource;
    /**
     * A copy-on-write set keeps a single copy of a listener added twice.
     */
    private final Set listeners = new CopyOnWriteArraySet();
    private final LruCache engagementCache = new LruCache<>(LAST_ENGAGEMENT_CACHE_MAX_SIZE);

    public EngagementDataLookup(FlagValues dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Optional getCue(String feedId) {
        FlagValues flags = this.dataSource;
        if (flags.startOffset + 3 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource configStore = flags.configSource;
        // With no config source the flag cannot be read, so the lookup returns empty.
        if (configStore != null) {
            ClientConfig config;
            if (configStore.config == null) {
                // Block until the config stream delivers a value, falling back to the default config.
                bvkf configStream = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException from subscribing propagates unchanged; any other
                    // throwable goes through throwIfFatal and onError and, if execution continues,
                    // is rethrown as a NullPointerException carrying it as the cause.
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(e2);
                    throw nullPointerException;
                }
                Object value = observer.blockingGet();
                // A null first value falls back to the default config.
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = configStore.config;
            }
            ExperimentConfig experimentFlags = config.experimentConfig;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = experimentFlags.flags.get(45863713L);
            if (flag == null) {
                flag = null;
            }
            // The flag counts only when it is present, has value case 1 (its value then read as a
            // Boolean) and is true; a missing flag, another value case or false all lead to empty.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // feedId must not be null, since isEmpty() is called on it; an empty id is logged
                // as an error and yields empty.
                if (feedId.isEmpty()) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Failed to get last FeedItemEngagementData for empty feedId");
                    return Optional.empty();
                }
                // A cache miss gives empty through ofNullable.
                return Optional.ofNullable((EngagementData) this.engagementCache.get(feedId));
            }
        }
        return Optional.empty();
    }

    @Override
    public final void addCueListener(CueListener listener) {
        this.listeners.add(listener);
    }
}
