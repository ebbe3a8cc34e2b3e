/*
 * Creates a PerformanceLoggerImpl from the resolved processor, executor and clock, wraps it in a
 * PerformanceLoggerHolder and appends it to the registry's logger list, then calls a() on it and
 * returns it. Each call creates and registers another logger.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;

import java.util.List;

/** Provides a {@link PerformanceLoggerImpl} registered with the {@link PerformanceLoggerRegistry}. */
public final class PerformanceLoggerProvider implements Provider2 {
  private final InjectProvider processorProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider registryProvider;

  public PerformanceLoggerProvider(
      InjectProvider processorProvider,
      InjectProvider executorProvider,
      InjectProvider clockProvider,
      InjectProvider registryProvider) {
    this.processorProvider = processorProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public Object get() {
    ProcessorHolder2 processor = (ProcessorHolder2) this.processorProvider.get();
    ExecutorSource executorService = (ExecutorSource) this.executorProvider.get();
    TimeSource realClock = (TimeSource) this.clockProvider.get();
    PerformanceLoggerRegistry loggerService = (PerformanceLoggerRegistry) this.registryProvider.get();


    int i = DescriptorBuilder.NONE;
    PerformanceLoggerImpl performanceLoggerImpl =
        new PerformanceLoggerImpl(processor, executorService, realClock);
    PerformanceLoggerHolder loggerHandle =
        new PerformanceLoggerHolder(performanceLoggerImpl);
    List loggers = loggerService.loggers;
    // The host registers the registry only while the list is still empty, that is, for the first
    // logger added; later calls only append, e.g. the third call adds to a list of two.
    if (loggers.isEmpty()) {
      loggerService.host.registerHost(loggerService);
    }
    loggers.add(loggerHandle);
    // a() is called only after the holder is in the list.
    performanceLoggerImpl.a();
    return performanceLoggerImpl;
  }
}
