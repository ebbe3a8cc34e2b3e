package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The set the ad slot adapter factories add themselves to when they are built.
 */
public final class AdListenerSet {
  public final Set set;

  public AdListenerSet() {
    this.set = new HashSet<>();
  }
}
