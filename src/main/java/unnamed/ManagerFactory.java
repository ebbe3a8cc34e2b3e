/*
 * Builds a new SyncManager on each get from 18 injected providers. Many providers are not called
 * at all; they are cast to concrete factory types (ModuleFactory, ValueFactory, MapFactory,
 * ContextMapFactory, ProviderHolder) and their fields are read directly. A provider of any other
 * class therefore makes get throw ClassCastException. Two providers are called through their
 * concrete factories' own get.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.base.Optional;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

public final class ManagerFactory implements Provider2 {
  private final InjectProvider svfProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider timerProvider;
  private final InjectProvider abkqProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider requiredProvider;
  private final InjectProvider storeProvider;
  private final InjectProvider configProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider keyProvider;
  private final InjectProvider mapProvider;
  private final InjectProvider valueProvider;
  private final InjectProvider streamProvider;
  private final InjectProvider managerProvider;
  private final InjectProvider optionalProvider;
  private final InjectProvider listProvider;
  private final InjectProvider extraProvider;

  public ManagerFactory(
      InjectProvider svfProvider0,
      InjectProvider contextProvider0,
      InjectProvider executorProvider0,
      InjectProvider timerProvider0,
      InjectProvider abkqProvider0,
      InjectProvider loggerProvider0,
      InjectProvider requiredProvider0,
      InjectProvider storeProvider0,
      InjectProvider configProvider0,
      InjectProvider clientProvider0,
      InjectProvider keyProvider0,
      InjectProvider mapProvider0,
      InjectProvider valueProvider0,
      InjectProvider streamProvider0,
      InjectProvider managerProvider0,
      InjectProvider optionalProvider0,
      InjectProvider listProvider0,
      InjectProvider extraProvider0) {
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
    // The context is read from the module field without calling the provider's get.
    Context context = ((ModuleFactory) contextProvider).module.context;
    ScheduledListeningExecutor executor = (ScheduledListeningExecutor) executorProvider.get();
    ListeningScheduledExecutorService timer = (ListeningScheduledExecutorService) timerProvider.get();
    // abkqProvider must be a ContextMapFactory; its context and map sub-factories are unwrapped to
    // build a fresh ContextMapHolder on every call.
    ContextMapFactory contextMapFactory = (ContextMapFactory) abkqProvider;
    Context mapContext = ((ModuleFactory) contextMapFactory.contextFactory).module.context;
    Map contextMap = (Map) ((ValueFactory) contextMapFactory.mapFactory).value;
    ContextMapHolder contextMapHolder = new ContextMapHolder(mapContext, contextMap);
    AsyncLogger logger = (AsyncLogger) loggerProvider.get();
    // The delegate's result is wrapped as a present Optional, so a null result throws
    // NullPointerException here.
    Object required = ((ProviderHolder) requiredProvider).delegate.get();
    Optional requiredValue = Optional.of(Objects.requireNonNull(required));
    Optional store = (Optional) ((ValueFactory) storeProvider).value;
    Optional config = (Optional) ((ValueFactory) configProvider).value;
    // The SyncAccountStore from clientProvider fills the manager's client argument.
    SyncAccountStore client = (SyncAccountStore) clientProvider.get();
    Map mapValue = (Map) ((ValueFactory) mapProvider).value;
    Object optionalInstance = ((ValueFactory) optionalProvider).value;
    // The stream and manager providers are called through SyncStateStoreFactory and
    // SyncSchedulerFactory, so get runs on those concrete types.
    SyncStateStore stream = ((SyncStateStoreFactory) streamProvider).get();
    SyncScheduler scheduler = ((SyncSchedulerFactory) managerProvider).get();
    Optional optional = (Optional) optionalInstance;
    Map list = (Map) ((ValueFactory) listProvider).value;
    Optional extra = (Optional) ((ValueFactory) extraProvider).value;
    // The maps reach the constructor as keyMap, then mapValue, then valueMap, which differs from
    // the field order; swapping these arguments changes which map the manager receives.
    Map valueMap = ((MapFactory) valueProvider).map;
    Map keyMap = ((MapFactory) keyProvider).map;
    // No instance is cached here, so each get call yields a distinct SyncManager.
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
