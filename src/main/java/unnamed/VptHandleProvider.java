/*
 * Returns the VptHandle to use. The real player handle is returned only when the enabled provider
 * gives true and the ElementsSettings mode is 1; otherwise the result is VptHandle.NONE. The
 * executor source's delegate must be set, or IllegalStateException is thrown before that choice.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class VptHandleProvider implements Provider2 {
  private final InjectProvider playerProvider;
  private final InjectProvider executorSource;
  private final InjectProvider configProvider;
  private final InjectProvider enabledProvider;
  private final InjectProvider stateProvider;

  public VptHandleProvider(InjectProvider playerProvider, InjectProvider executorSource,
      InjectProvider configProvider, InjectProvider enabledProvider, InjectProvider stateProvider) {
    this.playerProvider = playerProvider;
    this.executorSource = executorSource;
    this.configProvider = configProvider;
    this.enabledProvider = enabledProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public final Object get() {
    // The player provider is wrapped in Lazy, so the player is resolved only in the enabled,
    // mode-1 branch.
    Lazy vptLazy = ScopedProvider.lazy(playerProvider);
    InjectProvider executorDependency = ((DelegatingProvider)executorSource).delegate;
    if (executorDependency == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorDependency.get();
    Context appContext = ((bufy)configProvider).a.a;
    boolean booleanValue = (Boolean) enabledProvider.get();
    ElementsSettings settings = (ElementsSettings) stateProvider.get();
    VptHandle handle;
    if (booleanValue && settings.getMode() == 1) {
      handle = (VptHandle) vptLazy.get();
    } else {
      handle = VptHandle.NONE;
    }
    // A null from the lazy player fails here with NullPointerException instead of being returned.
    if (handle == null) {
      throw new NullPointerException();
    }
    return handle;
  }
}
