package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

/**
 * Builds a new SyncManager on every get() call from eighteen bindings. Nothing is cached.
 */
public final class ManagerFactory implements Provider2 {
  private final BindingProvider svfProvider;
  private final BindingProvider contextProvider;
  private final BindingProvider executorProvider;
  private final BindingProvider timerProvider;
  private final BindingProvider abkqProvider;
  private final BindingProvider loggerProvider;
  private final BindingProvider requiredProvider;
  private final BindingProvider storeProvider;
  private final BindingProvider configProvider;
  private final BindingProvider clientProvider;
  private final BindingProvider keyProvider;
  private final BindingProvider mapProvider;
  private final BindingProvider valueProvider;
  private final BindingProvider streamProvider;
  private final BindingProvider managerProvider;
  private final BindingProvider optionalProvider;
  private final BindingProvider listProvider;
  private final BindingProvider extraProvider;

  public ManagerFactory(
      BindingProvider svfProvider0,
      BindingProvider contextProvider0,
      BindingProvider executorProvider0,
      BindingProvider timerProvider0,
      BindingProvider abkqProvider0,
      BindingProvider loggerProvider0,
      BindingProvider requiredProvider0,
      BindingProvider storeProvider0,
      BindingProvider configProvider0,
      BindingProvider clientProvider0,
      BindingProvider keyProvider0,
      BindingProvider mapProvider0,
      BindingProvider valueProvider0,
      BindingProvider streamProvider0,
      BindingProvider managerProvider0,
      BindingProvider optionalProvider0,
      BindingProvider listProvider0,
      BindingProvider extraProvider0) {
    this.svfProvider = svfProvider0;
    this.contextProvider = contextProvider0;
    this.executorProvider = executorProvider0;
    this.timerProvider = timerProvider0;
    this.abkqProvider = abkqProvider0;
    this.loggerProvider = loggerProvider0;
    this.requiredProvider = requiredProvider0;
    this.storeProvider = storeProvider0;
    this.configProvider = configProvider0;
    this.clientProvider = clientProvider0;
    this.keyProvider = keyProvider0;
    this.mapProvider = mapProvider0;
    this.valueProvider = valueProvider0;
    this.streamProvider = streamProvider0;
    this.managerProvider = managerProvider0;
    this.optionalProvider = optionalProvider0;
    this.listProvider = listProvider0;
    this.extraProvider = extraProvider0;
  }

  @Override
  public final Object get() {
    TimeSource timeSource = (TimeSource) svfProvider.get();
    // Several bindings are cast to concrete factory types and read directly instead of through
    // get(). A binding of any other type throws ClassCastException.
    Context context = ((ModuleFactory) contextProvider).module.context;
    ScheduledListeningExecutor executor = (ScheduledListeningExecutor) executorProvider.get();
    ListeningExecutor timer = (ListeningExecutor) timerProvider.get();
    // abkqProvider must be a ContextMapFactory. Its context and map are wrapped together in a new
    // ContextMapHolder.
    ContextMapFactory contextMapFactory = (ContextMapFactory) abkqProvider;
    Context mapContext = ((ModuleFactory) contextMapFactory.contextFactory).module.context;
    Map contextMap = (Map) ((ValueFactory) contextMapFactory.mapFactory).value;
    ContextMapHolder contextMapHolder = new ContextMapHolder(mapContext, contextMap);
    AsyncLogger logger = (AsyncLogger) loggerProvider.get();
    Object required = ((ProviderHolder) requiredProvider).delegate.get();
    // A null required value fails here with NullPointerException, before the manager is built.
    PresentValue requiredValue = new PresentValue(Objects.requireNonNull(required));
    OptionalValue store = (OptionalValue) ((ValueFactory) storeProvider).value;
    OptionalValue config = (OptionalValue) ((ValueFactory) configProvider).value;
    SyncAccountStore client = (SyncAccountStore) clientProvider.get();
    Map mapValue = (Map) ((ValueFactory) mapProvider).value;
    Object optionalInstance = ((ValueFactory) optionalProvider).value;
    // streamProvider and managerProvider must be these concrete factory types. Each get() call
    // builds the value passed to the manager.
    SyncStateStore stream = ((SyncStateStoreFactory) streamProvider).get();
    SyncScheduler scheduler = ((SyncSchedulerFactory) managerProvider).get();
    OptionalValue optional = (OptionalValue) optionalInstance;
    Map list = (Map) ((ValueFactory) listProvider).value;
    OptionalValue extra = (OptionalValue) ((ValueFactory) extraProvider).value;
    // The constructor order differs from the field order. keyMap comes before mapValue and
    // valueMap, so keyProvider and valueProvider must not be swapped.
    Map valueMap = ((MapFactory) valueProvider).map;
    Map keyMap = ((MapFactory) keyProvider).map;
    return new SyncManager(
        timeSource,
        context,
        executor,
        timer,
        contextMapHolder,
        logger,
        requiredValue,
        store,
        config,
        client,
        keyMap,
        mapValue,
        valueMap,
        stream,
        scheduler,
        optional,
        list,
        extra);
  }
}
