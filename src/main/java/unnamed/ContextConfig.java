package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Pairs the application context with a config provider that is held but never resolved here.
 */
public final class ContextConfig {
  public final Context context;
  public final Provider configProvider;

  public ContextConfig(Context context, Provider configProvider) {
    this.context = context;
    this.configProvider = configProvider;
  }
}
