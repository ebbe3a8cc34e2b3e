package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class TaskSchedulerValueProvider implements Provider2 {
  public final InjectProvider provider;

  public TaskSchedulerValueProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Throws NullPointerException if the delegate yields null; provider must be a WrappedProvider.
    Optional contextProvider = Optional.of(Objects.requireNonNull(((WrappedProvider) this.provider).provider.get()));
    return (TaskScheduler) contextProvider.get();
  }
}
