package unnamed;

import android.content.Context;

/** Factory class for {@link AnalyticsInitializer}.  */
public final class AnalyticsInitializerProvider implements Provider2 {

  private final InstanceProvider contextSourceProvider;
  private final InstanceProvider configProvider;
  private final InstanceProvider versionProvider;
  private final InstanceProvider countryProvider;
  private final InstanceProvider firebaseProvider;

  /** Constructor for {@link AnalyticsInitializerProvider}.  */
  public AnalyticsInitializerProvider(
      InstanceProvider contextSourceProvider,
      InstanceProvider configProvider,
      InstanceProvider versionCodeProvider,
      InstanceProvider countryProvider,
      InstanceProvider firebaseProvider) {
    this.contextSourceProvider = contextSourceProvider;
    this.configProvider = configProvider;
    this.versionProvider = versionCodeProvider;
    this.countryProvider = countryProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextSourceProvider).module.context;
    // The config delegate must be bound before get is called; otherwise this throws
    // IllegalStateException.
    InstanceProvider delegate = ((DelegateProvider) configProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    // The version and country providers are passed on unread; they are only read when
    // initializeAnalytics runs.
    AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer((Context) context, (ConfigSource) delegate.get(), versionProvider, countryProvider);
    // firebaseProvider is assigned after construction, through LazyProviders.lazy, before the
    // initializer is returned.
    analyticsInitializer.firebaseProvider = LazyProviders.lazy(firebaseProvider);
    return analyticsInitializer;
  }
}
