package unnamed;

import java.util.Set;

public final class ImmutableSetHolder {
  public final ItemSet items;

  /**
   * The items field is set once, from ItemSet.copyOf applied to the given set.
   */
  public ImmutableSetHolder(Set key) {
    items = ItemSet.copyOf(key);
  }
}
