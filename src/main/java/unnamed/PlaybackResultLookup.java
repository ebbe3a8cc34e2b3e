/*
 * Maps a string key to a PlaybackResult, resolving the PlaybackRegistry from the injected provider
 * on every apply. When flag 45857122 is true, the result comes from the registry's
 * resultsByVideoId map. In every other case the registry's single defaultResult is returned.
 * andThen and compose delegate to the Function$_CC default implementations.
 */
package unnamed;

import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

import javax.inject.Provider;

public final class PlaybackResultLookup implements Function {
  public final Provider provider;

  public PlaybackResultLookup(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    Provider provider = this.provider;
    String str = (String) obj;
    // The provider must be a DelegatingProvider with its delegate set, or apply throws
    // IllegalStateException.
    InjectProvider providerRef = ((DelegatingProvider) provider).delegate;
    if (providerRef == null) {
      throw new IllegalStateException();
    }
    PlaybackRegistry registry = (PlaybackRegistry) providerRef.get();
    // A null key skips the flag check and always yields defaultResult.
    if (str != null) {
      FlagValues flags = registry.playerConfig.flags;
      if (flags.startOffset + 509 >= 0) {
        boolean active = DebugFlags.debugEnabled;
      }
      boolean active = DebugFlags.debugEnabled;
      ConfigSource configState = flags.snapshot;
      // Without a config snapshot the flag cannot be read, so the lookup falls back to
      // defaultResult.
      if (configState != null) {
        ExperimentConfig experimentConfig = configState.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45857122L);
        if (flag == null) {
          flag = null;
        }
        // When the experiment is on, results are looked up per key with an empty default.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          // A key missing from the map yields PlaybackResult.EMPTY, not defaultResult.
          return (PlaybackResult) ConcurrentMap$_EL.getOrDefault(registry.resultsByVideoId, str, PlaybackResult.EMPTY);
        }
      }
    }
    return registry.defaultResult;
  }

  @Override
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
