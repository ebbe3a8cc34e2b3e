/*
 * Builds a new ElementConverter on each get() call by unwrapping thirteen injected providers. Each
 * InjectProvider is cast to the concrete holder it must be (MapFactory, OptionalHolder2,
 * ErrorLoggerProvider or WrappedProvider), so passing another kind fails with ClassCastException.
 * The client provider yields an ErrorLogger7 built from its three parts, and the nine wrapped
 * providers that follow become present Optionals, in the order the ElementConverter constructor
 * takes them.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ElementConverterProvider implements Provider2 {
   private final InjectProvider sharedProvider;
   private final InjectProvider mapProvider;
   private final InjectProvider setProvider;
   private final InjectProvider clientProvider;
   private final InjectProvider arenaProvider;
   private final InjectProvider typeProvider;
   private final InjectProvider deviceProvider;
   private final InjectProvider storageProvider;
   private final InjectProvider loggerProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider schedulerProvider;
   private final InjectProvider cacheProvider;
   private final InjectProvider configProvider;

   public ElementConverterProvider(InjectProvider sharedProvider, InjectProvider mapProvider, InjectProvider setProvider, InjectProvider clientProvider, InjectProvider arenaProvider, InjectProvider typeProvider, InjectProvider deviceProvider, InjectProvider storageProvider, InjectProvider loggerProvider, InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider cacheProvider, InjectProvider configProvider) {
      this.sharedProvider = sharedProvider;
      this.mapProvider = mapProvider;
      this.setProvider = setProvider;
      this.clientProvider = clientProvider;
      this.arenaProvider = arenaProvider;
      this.typeProvider = typeProvider;
      this.deviceProvider = deviceProvider;
      this.storageProvider = storageProvider;
      this.loggerProvider = loggerProvider;
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
      this.cacheProvider = cacheProvider;
      this.configProvider = configProvider;
   }

   /**
    * Reads the providers in a fixed order and creates a new ElementConverter on each call; nothing
    * is cached here, so two calls give two converters.
    */
   @Override
   public final Object get() {
      // The set provider keeps its value directly in a field, so it is read without a get() call
      // and cast to Set below.
      Object setInstance = ((OptionalHolder2)this.setProvider).value;
      Map sharedMap = ((MapFactory)this.sharedProvider).get();
      Map map = ((MapFactory)this.mapProvider).get();
      Set set = (Set)setInstance;
      // The client provider supplies three inputs for the error logger: an Optional from
      // optionalProvider, a required value from its wrapped valueHolder, and lazyProvider passed
      // through ScopedProvider.lazy.
      ErrorLoggerProvider loggerModule = (ErrorLoggerProvider)this.clientProvider;
      Optional optional = (Optional)loggerModule.optionalProvider.get();
      Object loggerValue = ((WrappedProvider)loggerModule.valueHolder).provider.get();
      ErrorLogger7 errorLogger = ErrorLoggerFactory.create(optional, Optional.of(Objects.requireNonNull(loggerValue)), ScopedProvider.lazy(loggerModule.lazyProvider));
      // getClass() throws NullPointerException if ErrorLoggerFactory.create returned null, so the
      // failure comes before the converter is built.
      errorLogger.getClass();
      // Each remaining provider is unwrapped the same way: Objects.requireNonNull throws
      // NullPointerException on a null value, so each of these Optionals is present, never absent.
      Object arena = ((WrappedProvider)this.arenaProvider).provider.get();
      Optional arenaValue = Optional.of(Objects.requireNonNull(arena));
      Object type = ((WrappedProvider)this.typeProvider).provider.get();
      Optional typeValue = Optional.of(Objects.requireNonNull(type));
      Object device = ((WrappedProvider)this.deviceProvider).provider.get();
      Optional deviceValue = Optional.of(Objects.requireNonNull(device));
      Object storage = ((WrappedProvider)this.storageProvider).provider.get();
      Optional storageValue = Optional.of(Objects.requireNonNull(storage));
      Object logger = ((WrappedProvider)this.loggerProvider).provider.get();
      Optional loggerValueHolder = Optional.of(Objects.requireNonNull(logger));
      Object executor = ((WrappedProvider)this.executorProvider).provider.get();
      Optional executorValue = Optional.of(Objects.requireNonNull(executor));
      Object scheduler = ((WrappedProvider)this.schedulerProvider).provider.get();
      Optional schedulerValue = Optional.of(Objects.requireNonNull(scheduler));
      Object cache = ((WrappedProvider)this.cacheProvider).provider.get();
      Optional cacheValue = Optional.of(Objects.requireNonNull(cache));
      Object config = ((WrappedProvider)this.configProvider).provider.get();
      Optional configValue = Optional.of(Objects.requireNonNull(config));
      // Argument order must match the ElementConverter constructor: the two maps, the set, the
      // error logger, then the nine Optionals.
      return new ElementConverter(sharedMap, map, set, errorLogger, arenaValue, typeValue, deviceValue, storageValue, loggerValueHolder, executorValue, schedulerValue, cacheValue, configValue);
   }
}
