package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

/**
 * Runs a plain update function as the asynchronous transform of a store update: the result is an
 * already completed future of what the function returns.
 */
public final class ConfigCallback implements AsyncFunction {
  private final Function function;

  public ConfigCallback(Function function) {
    this.function = function;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    return Futures.immediateFuture(function.apply(input));
  }
}
