package unnamed;

import android.app.Activity;

/**
 * Builds a new ActivityElementsHost on each call from the scoped activity, lazy state and options,
 * the shared dependency bundle and the elements owner.
 */
public final class ActivityBoundProvider implements Provider2 {

  private final ValueProvider activityProvider;
  private final ValueProvider stateProvider;
  private final ValueProvider optionsProvider;
  private final ValueProvider dataBundle;
  private final ValueProvider elementsProvider;
  private final ValueProvider runtimeMetadataProvider;

  public ActivityBoundProvider(ValueProvider activityProvider,
                               ValueProvider stateProvider,
                               ValueProvider optionsProvider,
                               ValueProvider dataBundle,
                               ValueProvider elementsProvider,
                               ValueProvider runtimeMetadataProvider) {
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
    this.optionsProvider = optionsProvider;
    this.dataBundle = dataBundle;
    this.elementsProvider = elementsProvider;
    this.runtimeMetadataProvider = runtimeMetadataProvider;
  }

  @Override
  public final Object get() {
    // The activity provider must be a ScopedInstance holding an OptionalHolder2, or the cast
    // fails. An empty holder throws below, so no host is ever built without an activity.
    Activity activity = (Activity) ((OptionalHolder2) ((ScopedInstance) this.activityProvider).instance).value;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    // State and options stay lazy, so their providers resolve only when the host first reads them.
    LazyValue state = LazyProviders.lazy(this.stateProvider);
    LazyValue options = LazyProviders.lazy(this.optionsProvider);
    ElementsDependencyBundle bundle = (ElementsDependencyBundle) this.dataBundle;
    ValueProvider runtimeMetadata = bundle.runtimeMetadata;
    ValueProvider protocolVersion = bundle.protocolVersion;
    ValueProvider assetResolver = bundle.assetResolver;
    ValueProvider errorListener = bundle.errorListener;
    ValueProvider viewListener = bundle.viewListener;
    ValueProvider templateLoader = bundle.templateLoader;
    ValueProvider policymakerResolver = bundle.policymakerResolver;
    ValueProvider connectionListener = bundle.connectionListener;
    // Copies the bundle's eight providers into a fresh ElementsDependencies without calling any of
    // them.
    ElementsDependencies bundlePart = new ElementsDependencies(runtimeMetadata, protocolVersion, assetResolver, errorListener, viewListener, templateLoader, policymakerResolver, connectionListener);
    ElementsOwner elementsOwner = (ElementsOwner) this.elementsProvider.get();
    ClientFlagsProvider flagsProvider = (ClientFlagsProvider) this.runtimeMetadataProvider;
    // The returned flags are discarded; only the call itself matters here.
    flagsProvider.get();
    return new ActivityElementsHost(activity, state, options, bundlePart, elementsOwner);
  }
}
