/*
 * A provider that builds a new ExecutorSetupTask on each get. The executor comes from its
 * provider's get, and the Optional is read straight from an OptionalHolder2's value field.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class ExecutorSetupTaskFactory implements Provider2 {
  private final InjectProvider executorProvider;
  private final InjectProvider optionalProvider;

  public ExecutorSetupTaskFactory(InjectProvider executorProvider, InjectProvider optionalProvider) {
    this.executorProvider = executorProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public final Object get() {
    Executor executor = (Executor) this.executorProvider.get();

    // The cast requires optionalProvider to be an OptionalHolder2; any other provider throws
    // ClassCastException.
    OptionalHolder2 holder = (OptionalHolder2)this.optionalProvider;

    Optional source = (Optional) holder.value;

    return new ExecutorSetupTask(executor, source);
  }
}
