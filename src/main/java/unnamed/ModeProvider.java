package unnamed;

import java.util.Objects;

public final class ModeProvider implements ProviderFactory {
  public final ProviderSource delegate;

  public ModeProvider(ProviderSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    WrappedProvider holder = (WrappedProvider) delegate;
    // Null throws NullPointerException; a value that is not a ThreadMode fails the cast.
    PresentValue newHolder = new PresentValue(Objects.requireNonNull(holder.provider.get()));
    return (ThreadMode) newHolder.value;
  }
}
