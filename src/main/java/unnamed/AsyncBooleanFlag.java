package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A flag whose Boolean value arrives as a future; WorkerTaskRunner waits on it before it logs.
 */
public interface AsyncBooleanFlag {
  ListenableFuture getValue();
}
