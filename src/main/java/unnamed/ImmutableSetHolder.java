package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class ImmutableSetHolder {
  public final ImmutableSet items;

  /**
   * The items field is set once, from ImmutableSet.copyOf applied to the given set.
   */
  public ImmutableSetHolder(Set key) {
    items = ImmutableSet.copyOf(key);
  }
}
