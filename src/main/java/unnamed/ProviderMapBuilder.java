package unnamed;

import android.util.Pair;

import java.util.Map;
import java.util.Set;
import com.google.common.base.Optional;

public final class ProviderMapBuilder {

  /**
   * Keys each (provider, value) pair by its provider's spec key. Errors recorded by the builder
   * are thrown both before and after the map is built.
   */
  public static Map build(Optional specs) {
    baix builder = new baix(4);
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((bact) specs).a).entrySet()) {
      ValueProvider3 provider = (ValueProvider3) ((Pair) entry.getValue()).first;
      builder.d(provider.getSpec().getKey(), (Pair) entry.getValue());
    }
    baiw error = builder.c;
    if (error != null) {
      throw error.a();
    } else {
      bapn map = bapn.a(builder.b, builder.a, builder);
      baiw error2 = builder.c;
      if (error2 != null) {
        throw error2.a();
      } else {
        return map;
      }
    }
  }
}
