/*
 * Builds a map from each entry's spec config key to the entry. A boolean in the optional context
 * picks which entries are included, and an absent context counts as false.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Function$_CC;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Indexes entries by their config key. */
public final class EntryMap implements ObserverFactory2 {

  public final Map entriesByKey;

  public EntryMap(
      Optional context,
      Map mappingsBySurface,
      Set mappingsWithoutSurface) {
    // When true, mapped and unmapped entries are streamed together into an ImmutableMap, whose
    // collector throws IllegalArgumentException if two entries share a key.
    if (((Boolean) context.orElse(Boolean.FALSE)).booleanValue()) {
      // Entries without a surface are indexed together with the mapped ones.
      Stream concatMaps =
          Stream.concat(
              Collection$_EL.stream(mappingsBySurface.values()),
              Collection$_EL.stream(mappingsWithoutSurface));
      entriesByKey =
          (Map) concatMaps.collect(
              ImmutableMap.toImmutableMap(
                  entry -> ((EntryValue) entry).getSpec().config.key,
                  Function$_CC.identity()));
    } else {
      // Otherwise only the mapped entries are indexed, into a mutable HashMap where a repeated key
      // keeps the value put last in iteration order.
      entriesByKey = new HashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) mappingsBySurface.entrySet()) {
        entriesByKey.put(
            ((EntryValue) entry.getValue()).getSpec().config.key, (EntryValue) entry.getValue());
      }
    }
  }
}
