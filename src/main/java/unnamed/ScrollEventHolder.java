/*
 * Abstract access to a scroll's interaction tracker, also available as an optional lookup, plus a
 * reset hook.
 */
package unnamed;

import j$.util.Optional;

public abstract class ScrollEventHolder {

  public abstract InteractionLogger getTracker();
  public abstract Optional findTracker();
  public abstract void reset();
}
