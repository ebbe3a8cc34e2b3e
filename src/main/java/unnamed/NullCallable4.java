/*
 * Callable whose call returns null and does nothing else.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable4 implements Callable {
  public NullCallable4() { }

  @Override
  public final Object call() { return null; }
}
