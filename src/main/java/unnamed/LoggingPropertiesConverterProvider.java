/*
 * Assembles a new LoggingPropertiesConverter from injected providers on each call to get. The call
 * resolves the flag reader, the experiment config, the converter map and a client logger built
 * from a source, a dependency and a lazily wrapped provider. It then wraps two flag values in
 * Optionals for the converter's timestamp and debug settings. Because each call creates a new
 * converter, each converter has its own tracker id counter and its own presenter factory lookup.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.Objects;

public final class LoggingPropertiesConverterProvider implements Provider2 {
   private final InjectProvider converterArgsProvider;
   private final InjectProvider contextProvider;
   private final InjectProvider loggingEnabledProvider;
   private final InjectProvider experimentsProvider;
   private final InjectProvider mapProvider;
   private final InjectProvider trackVisibilityProvider;

   public LoggingPropertiesConverterProvider(InjectProvider contextProvider, InjectProvider experimentsProvider, InjectProvider mapProvider, InjectProvider converterArgsProvider, InjectProvider trackVisibilityProvider, InjectProvider loggingEnabledProvider) {
      this.contextProvider = contextProvider;
      this.experimentsProvider = experimentsProvider;
      this.mapProvider = mapProvider;
      this.converterArgsProvider = converterArgsProvider;
      this.trackVisibilityProvider = trackVisibilityProvider;
      this.loggingEnabledProvider = loggingEnabledProvider;
   }

   @Override
   public final LoggingPropertiesConverter get() {
      LoggingFlagReader flagReader = ((LoggingFlagReaderProvider)contextProvider).get();
      InjectProvider experimentsDelegate = ((DelegatingProvider)experimentsProvider).delegate;
      // The experiments delegate must be set before get is called; if it is unset, get throws
      // IllegalStateException rather than passing null on.
      if (experimentsDelegate == null) {
         throw new IllegalStateException();
      }
      ExperimentConfig experiments = (ExperimentConfig)experimentsDelegate.get();
      InjectProvider maps = mapProvider;
      ClientLoggerProvider loggerProvider = (ClientLoggerProvider)converterArgsProvider;
      InjectProvider sourceProvider = loggerProvider.sourceProvider;
      Map map = ((ProviderMapResolver)maps).get();
      com.google.common.base.Optional source = (com.google.common.base.Optional)sourceProvider.get();
      Object dependency = ((PresentInstanceProvider)loggerProvider.dependencyProvider).delegate.get();
      // The dependency must be non-null, or requireNonNull throws NullPointerException before the
      // logger is created.
      ClientLogger clientLogger = ObserverBuilder.create(source, com.google.common.base.Optional.of(Objects.requireNonNull(dependency)), ScopedProvider.lazy(loggerProvider.lazyProvider));
      clientLogger.getClass();
      // The argument order matters: trackVisibility fills the converter's useTimestamps parameter
      // and loggingEnabled fills its debug parameter. Optional.of throws NullPointerException if
      // either delegate returns null.
      Optional trackVisibility = Optional.of(((PresentFlagProvider)trackVisibilityProvider).delegate.get());
      Optional loggingEnabled = Optional.of(((PresentFlagProvider)loggingEnabledProvider).delegate.get());
      return new LoggingPropertiesConverter(flagReader, experiments, map, clientLogger, trackVisibility, loggingEnabled);
   }
}
