/*
 * Holds one Executor in a public final field that is set once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
  public final Executor executor;

  public ExecutorHolder2(Executor executor) {
    this.executor = executor;
  }
}
