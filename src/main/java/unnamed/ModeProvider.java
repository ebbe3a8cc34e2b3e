/*
 * Unwraps the ThreadMode held by the wrapped provider inside the delegate; a null value throws
 * NullPointerException and a value of another type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class ModeProvider implements Provider2 {
  public final InjectProvider delegate;

  public ModeProvider(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    WrappedProvider holder = (WrappedProvider) delegate;
    Optional newHolder = Optional.of(Objects.requireNonNull(holder.provider.get()));
    return (ThreadMode) newHolder.get();
  }
}
