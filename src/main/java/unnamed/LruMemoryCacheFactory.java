/*
 * Builds an LruMemoryCache from a time source, the capacity in a ConfigHolder, an optional cache
 * listener and the flags. When a flag holds the value 1, it also registers the cache with an event
 * registry for four event priorities. The flags come through a delegating provider whose delegate
 * must be set first, or get throws IllegalStateException. The registry provider is invoked only on
 * the flagged path.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

public final class LruMemoryCacheFactory implements Provider2 {
   private final InjectProvider clockProvider;
   private final InjectProvider configHolderProvider;
   private final InjectProvider optionalProvider;
   private final InjectProvider flagsProvider;
   private final InjectProvider listenerProvider;

   public LruMemoryCacheFactory(InjectProvider clockProvider, InjectProvider configHolderProvider, InjectProvider optionalProvider, InjectProvider flagsProvider, InjectProvider listenerProvider) {
      this.clockProvider = clockProvider;
      this.configHolderProvider = configHolderProvider;
      this.optionalProvider = optionalProvider;
      this.flagsProvider = flagsProvider;
      this.listenerProvider = listenerProvider;
   }

   @Override
   public final Object get() {
      TimeSource clock = (TimeSource)this.clockProvider.get();
      ConfigHolder configHolder = (ConfigHolder)this.configHolderProvider.get();
      Optional listenerOptional = (Optional)this.optionalProvider.get();
      InjectProvider delegate = ((DelegatingProvider)this.flagsProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      Flags flags = (Flags)delegate.get();
      Provider registry = this.listenerProvider;
      Objects.requireNonNull(clock);
      Objects.requireNonNull(configHolder);
      Objects.requireNonNull(listenerOptional);
      Objects.requireNonNull(flags);
      Objects.requireNonNull(registry);
      // An empty Optional becomes a null listener, so the cache is constructed without one.
      CacheListener listener = (CacheListener)listenerOptional.orElse(null);
      int capacity = configHolder.capacity;
      LruMemoryCache cache = new LruMemoryCache(clock, capacity, listener, flags);
      // Reads StartupConstants before the flag is consulted.
      int flagDefault = StartupConstants.VALUE;
      // The cache is created before this check, so the same instance is both registered and
      // returned; with the flag off it is returned unregistered.
      if (flags.hasValue(1074026855, 1)) {
         ((EventRegistry)registry.get()).registerMany(cache, EventPriority.FOREGROUND_CRITICAL, EventPriority.BACKGROUND_MODERATE, EventPriority.BACKGROUND_CRITICAL, EventPriority.BACKGROUND_PLAY);
      }

      return cache;
   }
}
