package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each get() builds a new ElementConverter from the current provider values; nothing is cached
 * here.
 */
public final class ElementConverterProvider implements Provider2 {
   private final ProviderHandle sharedProvider;
   private final ProviderHandle mapProvider;
   private final ProviderHandle setProvider;
   private final ProviderHandle clientProvider;
   private final ProviderHandle arenaProvider;
   private final ProviderHandle typeProvider;
   private final ProviderHandle deviceProvider;
   private final ProviderHandle storageProvider;
   private final ProviderHandle loggerProvider;
   private final ProviderHandle executorProvider;
   private final ProviderHandle schedulerProvider;
   private final ProviderHandle cacheProvider;
   private final ProviderHandle configProvider;

   public ElementConverterProvider(ProviderHandle sharedProvider, ProviderHandle mapProvider, ProviderHandle setProvider, ProviderHandle clientProvider, ProviderHandle arenaProvider, ProviderHandle typeProvider, ProviderHandle deviceProvider, ProviderHandle storageProvider, ProviderHandle loggerProvider, ProviderHandle executorProvider, ProviderHandle schedulerProvider, ProviderHandle cacheProvider, ProviderHandle configProvider) {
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

   @Override
   public final Object get() {
      // Each handle is cast to a concrete provider type, so a handle of another type fails with
      // ClassCastException inside get().
      Object setInstance = ((OptionalHolder2)this.setProvider).value;
      Map sharedMap = ((MapFactory)this.sharedProvider).get();
      Map map = ((MapFactory)this.mapProvider).get();
      // Unchecked cast; the holder's value must be a Set.
      Set set = (Set)setInstance;
      ErrorLoggerProvider loggerModule = (ErrorLoggerProvider)this.clientProvider;
      OptionalValue optional = (OptionalValue)loggerModule.optionalProvider.get();
      Object loggerValue = ((ValueHolder3)loggerModule.valueHolder).provider.get();
      // The logger is built from the module's optional value, a required value and a lazily
      // resolved third provider.
      ErrorLogger7 errorLogger = ErrorLoggerFactory.create(optional, new PresentValue(Objects.requireNonNull(loggerValue)), LazyFactory.lazy(loggerModule.lazyProvider));
      // Throws NullPointerException if the factory returned null.
      errorLogger.getClass();
      Object arena = ((ValueHolder3)this.arenaProvider).provider.get();
      // Every dependency below is required. A null value from any provider throws
      // NullPointerException before the converter is built. The values are fetched in the
      // constructor's argument order.
      PresentValue arenaValue = new PresentValue(Objects.requireNonNull(arena));
      Object type = ((ValueHolder3)this.typeProvider).provider.get();
      PresentValue typeValue = new PresentValue(Objects.requireNonNull(type));
      Object device = ((ValueHolder3)this.deviceProvider).provider.get();
      PresentValue deviceValue = new PresentValue(Objects.requireNonNull(device));
      Object storage = ((ValueHolder3)this.storageProvider).provider.get();
      PresentValue storageValue = new PresentValue(Objects.requireNonNull(storage));
      Object logger = ((ValueHolder3)this.loggerProvider).provider.get();
      PresentValue loggerValueHolder = new PresentValue(Objects.requireNonNull(logger));
      Object executor = ((ValueHolder3)this.executorProvider).provider.get();
      PresentValue executorValue = new PresentValue(Objects.requireNonNull(executor));
      Object scheduler = ((ValueHolder3)this.schedulerProvider).provider.get();
      PresentValue schedulerValue = new PresentValue(Objects.requireNonNull(scheduler));
      Object cache = ((ValueHolder3)this.cacheProvider).provider.get();
      PresentValue cacheValue = new PresentValue(Objects.requireNonNull(cache));
      Object config = ((ValueHolder3)this.configProvider).provider.get();
      PresentValue configValue = new PresentValue(Objects.requireNonNull(config));
      return new ElementConverter(sharedMap, map, set, errorLogger, arenaValue, typeValue, deviceValue, storageValue, loggerValueHolder, executorValue, schedulerValue, cacheValue, configValue);
   }
}
