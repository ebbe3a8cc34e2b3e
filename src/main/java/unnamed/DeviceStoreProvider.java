/*
 * Builds a new MdxDeviceStore on each get call from the session source, clock and config taken
 * from the three injected providers. The store's constructor starts a trim update, so each get
 * call also starts one.
 */
package unnamed;

public final class DeviceStoreProvider implements Provider2 {
   private final InjectProvider httpClientProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider configProvider;

   public DeviceStoreProvider(InjectProvider httpClientProvider, InjectProvider clockProvider, InjectProvider configProvider) {
      this.httpClientProvider = httpClientProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      SessionSource httpClient = (SessionSource) httpClientProvider.get();
      TimeSource clock = (TimeSource) clockProvider.get();
      EmptyFlagList config = (EmptyFlagList) configProvider.get();
      return new MdxDeviceStore(httpClient, clock, config);
   }
}
