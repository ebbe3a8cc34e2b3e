/*
 * Fetches an ImageLoaderImpl from its provider and, when a flag check on the FlagBuffer passes,
 * registers it with an EventRegistry before returning it. The loader is returned whether or not it
 * was registered.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the ImageLoaderImpl and registers it when the flag is on.
 */
public final class ImageRequestListenerProvider implements InjectProvider {
  private final InjectProvider eventRegistryProvider;
  private final InjectProvider imageLoaderProvider;
  private final InjectProvider flagStoreDelegate;

  public ImageRequestListenerProvider(InjectProvider imageLoaderProvider,
                                      InjectProvider clearcutLogger, InjectProvider imageRequestListenerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    flagStoreDelegate = clearcutLogger;
    eventRegistryProvider = imageRequestListenerProvider;
  }

  @Override
  public ImageLoaderImpl get() {
    ImageLoaderImpl foo = (ImageLoaderImpl) imageLoaderProvider.get();
    InjectProvider cacheProv = ((DelegatingProvider) flagStoreDelegate).delegate;
    // A DelegatingProvider with no delegate throws IllegalStateException, so the flag store must
    // be bound before get is called.
    if (cacheProv == null)
      throw new IllegalStateException();
    FlagBuffer flags = (FlagBuffer) cacheProv.get();
    Provider eventProv = eventRegistryProvider;
    if (flags != null) {
      int val = StartupConstants.VALUE;
      // Registration needs a non-null FlagBuffer and a true result from isInRange.
      if (flags.isInRange(1074026855, 4)) {
        ((EventRegistry) eventProv.get()).register(foo);
      }
    }
    Objects.requireNonNull(foo);
    return foo;
  }
}
