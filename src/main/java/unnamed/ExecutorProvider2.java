/*
 * Chooses the executor to hand out. The delegate supplies a default, which is replaced by the
 * wrapped injected ExecutorService, or failing that by the current environment's ExecutorService,
 * and in either case then by the config factory's executor when a factory handle exists. Without
 * either service, the factory's fallback executor replaces the default, and with no factory the
 * delegate's executor is returned.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * Provider of the executor, preferring an injected {@link ExecutorService} and applying a
 * configured override when there is one.
 */
public final class ExecutorProvider2 implements Provider2 {
  private final InjectProvider executorHolder;
  private final InjectProvider optionalExecutor;
  private final InjectProvider configHolder;

  public ExecutorProvider2(
      InjectProvider executorHolder,
      InjectProvider optionalExecutor,
      InjectProvider configHolder) {
    this.executorHolder = executorHolder;
    this.optionalExecutor = optionalExecutor;
    this.configHolder = configHolder;
  }

  @Override
  public Object get() {
    // The executor holder must be a DelegatingProvider whose delegate is set; an unset delegate
    // throws IllegalStateException before anything else is read.
    InjectProvider delegate = ((DelegatingProvider) this.executorHolder).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ExecutorHandle executor = (ExecutorSource) delegate.get();
    Optional injectedExecutor = (Optional) ((OptionalHolder2) this.optionalExecutor).value;

    OptionalHolder2 configProvider = (OptionalHolder2) ((ExecutorConfigHolder) this.configHolder).holder;
    ExecutorConfig config = (ExecutorConfig) configProvider.value;

    ExecutorFactoryHolder factoryHolder = new ExecutorFactoryHolder(config);


    int i = DescriptorBuilder.NONE;
    // When a factory handle exists, its createExecutor() result replaces the wrapped injected
    // executor, so the wrapped one is returned only when the handle is null.
    if (injectedExecutor.isPresent()) {
      executor = ExecutorWrappers.wrap((ExecutorService) injectedExecutor.get());
      ExecutorFactoryHandle factoryHandle = factoryHolder.handle;
      if (factoryHandle != null) {
        executor = factoryHandle.createExecutor();
      }
    } else {

      ExecutorEnvironment environment = ExecutorServiceEnvironment.current();
      if (environment instanceof ExecutorServiceEnvironment) {
        ExecutorServiceEnvironment serviceEnvironment = (ExecutorServiceEnvironment) environment;
        executor = ExecutorWrappers.wrap(serviceEnvironment.executorService);
        ExecutorFactoryHandle factoryHandle = factoryHolder.handle;
        if (factoryHandle != null) {
          executor = factoryHandle.createExecutor();
        }
      } else {
        ExecutorFactoryHandle factoryHandle = factoryHolder.handle;
        if (factoryHandle != null) {
          executor = factoryHandle.createFallbackExecutor();
        }
      }
    }

    // Acts as a null check: a null result throws NullPointerException instead of being returned.
    executor.getClass();
    return executor;
  }
}
