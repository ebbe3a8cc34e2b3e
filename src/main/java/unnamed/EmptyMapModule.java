/*
 * Service component whose emptyMap() returns Guava's empty ImmutableMap.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class EmptyMapModule extends ServiceComponent {

  @Override
  public final Map emptyMap() {
    return ImmutableMap.of();
  }
}
