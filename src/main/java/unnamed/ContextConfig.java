package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Pairs the application context with a config provider that is held but never resolved here.
 */
public final class ContextConfig {
  public final Context context;
  public final Provider configProvider;

  /*
   * The same name also stands, in DelayedEventStore, for the context section of the client
   * config: presence flags (bit 256: pollingConfig) and the polling config. Those readers get the
   * fields below and a default with no context and no provider, all fields at their defaults.
   */

  /** The shared default (no context, no provider, no flags), read where the section is unset. */
  public static final ContextConfig defaultInstance = new ContextConfig(null, null);

  /** Presence flags of the client config's context section (256: pollingConfig). */
  public int flags;

  /** The polling config of the client config's context section; null reads as its default. */
  public PollingConfig pollingConfig;

  public ContextConfig(Context context, Provider configProvider) {
    this.context = context;
    this.configProvider = configProvider;
  }
}
