package unnamed;

import java.util.List;
import java.util.Map;

/** A utility {@code CommandResolver} that returns null for any input. */
public final class NullCommandResolver implements LensCommandResolver {
  @Override
  public final List resolve(Object value, LensClip commandClip, Map resolvers) {
    // Returns null, not an empty list, whatever the arguments.
    return null;
  }
}
