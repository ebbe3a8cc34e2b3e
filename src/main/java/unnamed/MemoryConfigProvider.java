/*
 * Builds the app's CacheSettings from the context and a FlagBuffer. It sets the client type to
 * ANDROID_UNPLUGGED, uses the client info populator as the default policy and marks the settings
 * enabled. It then sizes the cache from the device's memory class unless a flag disables that.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Supplies {@link CacheConfig}.
 */
public final class MemoryConfigProvider implements Provider2 {
  /** The application context. */
  private final InjectProvider contextProvider;

  private final InjectProvider clientInfoPopulatorProvider;

  private final InjectProvider flagsProvider;

  public MemoryConfigProvider(InjectProvider contextProvider,
      InjectProvider clientInfoPopulatorProvider,
      InjectProvider flagsProvider) {
    this.contextProvider = contextProvider;
    this.clientInfoPopulatorProvider = clientInfoPopulatorProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public CacheSettings get() {
    Context context = ((bufy) contextProvider).module.context;
    ClientInfoPopulator clientInfoPopulator =
        (ClientInfoPopulator) clientInfoPopulatorProvider.get();
    // flagsProvider must be a DelegatingProvider whose delegate is already set; if the delegate is
    // null, get throws IllegalStateException.
    InjectProvider flagsDelegate = ((DelegatingProvider) flagsProvider).delegate;
    if (flagsDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer gservicesFlags = (FlagBuffer) flagsDelegate.get();
    CacheSettings config = new CacheSettings(context, gservicesFlags);
    config.clientConfig = ClientType.ANDROID_UNPLUGGED;
    config.defaultPolicy = clientInfoPopulator;
    config.enabled = true;

    // When this flag is present, cacheSizeBytes keeps whatever value the CacheSettings constructor
    // gave it.
    boolean disableDynamicCacheSize = gservicesFlags.has(1073815392);
    if (!disableDynamicCacheSize) {
      // Example: a memory class of 192 gives (int)(192 * 0.125f) = 24, which shifted left by 20 is
      // 25165824 bytes. The float product is truncated to an int before the shift.
      ActivityManager manager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      // An eighth of the memory class (in MB), in bytes; 2 MB when there is no activity manager.
      config.cacheSizeBytes =
          manager != null
              ? (int) (manager.getMemoryClass() * 0.125f) << 20
              : 2097152;
    }
    return config;
  }
}
