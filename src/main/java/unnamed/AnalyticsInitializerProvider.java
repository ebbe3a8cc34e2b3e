/*
 * Assembles an AnalyticsInitializer from injected providers on each get call. The config source is
 * resolved at once. The version and country providers are handed over unresolved and are read only
 * inside initializeAnalytics. The Firebase provider is wrapped as a lazy value and assigned to the
 * initializer's field after construction, and initializeAnalytics depends on that field.
 */
package unnamed;

import android.content.Context;

/** Factory class for {@link AnalyticsInitializer}.  */
public final class AnalyticsInitializerProvider implements Provider2 {

  private final InjectProvider contextSourceProvider;
  private final InjectProvider configProvider;
  private final InjectProvider versionProvider;
  private final InjectProvider countryProvider;
  private final InjectProvider firebaseProvider;

  /** Constructor for {@link AnalyticsInitializerProvider}.  */
  public AnalyticsInitializerProvider(
      InjectProvider contextSourceProvider,
      InjectProvider configProvider,
      InjectProvider versionCodeProvider,
      InjectProvider countryProvider,
      InjectProvider firebaseProvider) {
    this.contextSourceProvider = contextSourceProvider;
    this.configProvider = configProvider;
    this.versionProvider = versionCodeProvider;
    this.countryProvider = countryProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextSourceProvider).a.a;
    // configProvider must be a DelegatingProvider whose delegate has been set; otherwise get
    // throws IllegalStateException.
    InjectProvider delegate = ((DelegatingProvider) configProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer((Context) context, (ConfigSource) delegate.get(), versionProvider, countryProvider);
    analyticsInitializer.firebaseProvider = ScopedProvider.lazy(firebaseProvider);
    return analyticsInitializer;
  }
}
