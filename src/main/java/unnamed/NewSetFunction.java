package unnamed;

import java.util.function.Function;

import java.util.HashSet;

/**
 * Ignores its key and returns a new empty HashSet (the computeIfAbsent step in BrowseResponseIdStore).
 */
public final class NewSetFunction implements Function {
  @Override
  public final Object apply(Object key) {
    return new HashSet();
  }
}
