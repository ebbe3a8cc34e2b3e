package unnamed;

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

    // Configs and pairs are indexed the same way. Duplicates are checked both before and after the
    // build, and either check throws out of the constructor.
    baix byId = new baix(4);
    for (Map.Entry x : (Set<Map.Entry>) prodConfigEntries.entrySet()) {
      byId.d(((ConfigEntry) x.getValue()).getSpec().key, (ConfigEntry) x.getValue());
    }
    // A duplicate key is kept by the builder and thrown here.
    baiw duplicateEntry = byId.c;
    if (duplicateEntry != null) {
      throw duplicateEntry.a();
    }
    bapn configs = bapn.a(byId.b, byId.a, byId);
    baiw duplicateAfterBuild = byId.c;
    if (duplicateAfterBuild != null) {
      throw duplicateAfterBuild.a();
    }
    configsById = configs;

    baix byPairId = new baix(4);
    for (Map.Entry x : (Set<Map.Entry>) prodPairEntries.entrySet()) {
      // A pair is keyed only by the key of its first element.
      byPairId.d(
          ((PairEntry) ((Pair) x.getValue()).first).getSpec().getKey(), (Pair) x.getValue());
    }
    baiw duplicatePair = byPairId.c;
    if (duplicatePair != null) {
      throw duplicatePair.a();
    }
    bapn pairs = bapn.a(byPairId.b, byPairId.a, byPairId);
    baiw duplicatePairAfterBuild = byPairId.c;
    if (duplicatePairAfterBuild != null) {
      throw duplicatePairAfterBuild.a();
    }
    pairsById = pairs;
    // The logger is assigned last, after every duplicate check has passed.
    this.logger = logger;
  }
}
