/*
 * Treats two StateUpdate objects as equivalent when their key arrays hold equal elements, compared
 * with Arrays.equals and not by identity.
 */
package unnamed;

import java.util.Arrays;

public final class ContentEqualityComparator implements EquivalenceChecker {
  @Override
  public final boolean areEquivalent(Object obj, Object obj2) {
    StateUpdate update1 = (StateUpdate) obj;
    StateUpdate update2 = (StateUpdate) obj2;
    int priority = ElementsStyleCache.PRIORITY;
    return Arrays.equals(update1.key, update2.key);
  }
}
