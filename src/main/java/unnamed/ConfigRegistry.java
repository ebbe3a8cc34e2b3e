package unnamed;

import com.google.common.collect.ImmutableMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

/** Indexes config entries and entry pairs by their config key. */
public final class ConfigRegistry implements ConfigSource {

  public final ErrorLogger7 logger;

  /** A mapping from a config key to its entry. */
  public final Map configsById;

  /** A mapping from the config key of a pair's first entry to the pair. */
  public final Map pairsById;

  public ConfigRegistry(
      Map prodConfigEntries,
      Map prodPairEntries,
      ErrorLogger7 logger) {

    // Configs and pairs are indexed the same way. A duplicate key makes buildOrThrow throw out of
    // the constructor.
    ImmutableMap.Builder byId = ImmutableMap.builderWithExpectedSize(4);
    for (Map.Entry x : (Set<Map.Entry>) prodConfigEntries.entrySet()) {
      byId.put(((ConfigEntry) x.getValue()).getSpec().key, (ConfigEntry) x.getValue());
    }
    ImmutableMap configs = byId.buildOrThrow();
    configsById = configs;

    ImmutableMap.Builder byPairId = ImmutableMap.builderWithExpectedSize(4);
    for (Map.Entry x : (Set<Map.Entry>) prodPairEntries.entrySet()) {
      // A pair is keyed only by the key of its first element.
      byPairId.put(
          ((PairEntry) ((Pair) x.getValue()).first).getSpec().getKey(), (Pair) x.getValue());
    }
    ImmutableMap pairs = byPairId.buildOrThrow();
    pairsById = pairs;
    // The logger is assigned last, after every duplicate check has passed.
    this.logger = logger;
  }
}
