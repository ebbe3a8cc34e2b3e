/*
 * Callable that always returns null; ProfileDiffFunction uses it as its combiner.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
  
  public NullCallable() {
  }

  @Override
  public final Object call() {
    return null;
  }
}
