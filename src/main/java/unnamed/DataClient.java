package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A client of a stored value: update rewrites the value through an asynchronous transform run on
 * the executor and completes with the stored result.
 */
public interface DataClient {
  ListenableFuture update(AsyncFunction transform, Executor executor);
}
