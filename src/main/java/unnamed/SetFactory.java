package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.function.Function;

/**
 * Makes the empty listener set for a key on its first registration; backed by a concurrent map,
 * like the registry that holds it.
 */
public final class SetFactory implements Function {
  @Override
  public final Object apply(Object key) {
    return Collections.newSetFromMap(new ConcurrentHashMap());
  }
}
