package unnamed;

import java.util.concurrent.Executor;

/** Holds a shared executor. */
public final class ExecutorHolder {
  public static final Object LOCK = new Object();
  /**
   * Null until assigned; readers must handle the unset case.
   */
  public static Executor executor;
}
