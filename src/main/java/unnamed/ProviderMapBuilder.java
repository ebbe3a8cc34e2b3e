package unnamed;

import android.util.Pair;

import java.util.Map;
import java.util.Set;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

public final class ProviderMapBuilder {

  /**
   * Keys each (provider, value) pair by its provider's spec key. A duplicate key makes
   * buildOrThrow throw.
   */
  public static Map build(Optional specs) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) specs.get()).entrySet()) {
      ValueProvider3 provider = (ValueProvider3) ((Pair) entry.getValue()).first;
      builder.put(provider.getSpec().getNumber(), (Pair) entry.getValue());
    }
    return builder.buildOrThrow();
  }
}
