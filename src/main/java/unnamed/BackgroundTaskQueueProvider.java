package unnamed;

import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.ExecutorThread;

import java.util.Objects;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class BackgroundTaskQueueProvider extends ComponentInstance {
  public final Provider executorRegistryProvider;
  public final Optional taskQueue;

  public BackgroundTaskQueueProvider(Provider provider, Optional registry, Optional enabledFlag, ComponentFactory3 componentFactory) {
    super(componentFactory);
    this.executorRegistryProvider = provider;
    // When the flag is true, the queue comes from the BACKGROUND executor and must not be null.
    // Otherwise the queue is absent.
    this.taskQueue = ((Boolean) enabledFlag.get()).booleanValue() ? Optional.of(Objects.requireNonNull(((ExecutorRegistry) registry.get()).executorForExecutorThread(ExecutorThread.BACKGROUND).createTaskQueue())) : Optional.absent();
  }
}
