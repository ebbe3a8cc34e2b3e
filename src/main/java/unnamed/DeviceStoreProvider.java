package unnamed;

/**
 * Each get() builds a new MdxDeviceStore. Every call therefore starts another trim of the stored
 * devices.
 */
public final class DeviceStoreProvider implements Provider2 {
   private final ValueProvider httpClientProvider;
   private final ValueProvider clockProvider;
   private final ValueProvider configProvider;

   public DeviceStoreProvider(ValueProvider httpClientProvider, ValueProvider clockProvider, ValueProvider configProvider) {
      this.httpClientProvider = httpClientProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      SessionSource httpClient = (SessionSource) httpClientProvider.get();
      Clock3 clock = (Clock3) clockProvider.get();
      EmptyFlagList config = (EmptyFlagList) configProvider.get();
      return new MdxDeviceStore(httpClient, clock, config);
   }
}
