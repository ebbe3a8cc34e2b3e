/*
 * Unwraps the Integer parallelism held by the wrapped provider inside the delegate; a null value
 * throws NullPointerException and a value of another type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class ParallelismProvider implements Provider2 {
  public final InjectProvider delegate;

  public ParallelismProvider(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    WrappedProvider holder = (WrappedProvider) delegate;
    Optional newHolder = Optional.of(Objects.requireNonNull(holder.provider.get()));
    return (Integer) newHolder.get();
  }
}
