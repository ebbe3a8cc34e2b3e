/*
 * Assembles an ActivityElementsHost from the activity held in a scoped holder plus several
 * injected dependencies. get() first unwraps the activity and fails fast when it is absent. It
 * then turns the state and options providers into Lazy handles, repacks the eight providers
 * carried by the dependency bundle into a new ElementsDependencies, and obtains the ElementsOwner.
 * Every call builds a new host. The casts require each injected provider to be the concrete type
 * shown, or a ClassCastException is thrown.
 */
package unnamed;

import android.app.Activity;
import dagger.Lazy;

public final class ActivityBoundProvider implements Provider2 {

  private final InjectProvider activityProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider optionsProvider;
  private final InjectProvider dataBundle;
  private final InjectProvider elementsProvider;
  private final InjectProvider runtimeMetadataProvider;

  public ActivityBoundProvider(InjectProvider activityProvider,
                               InjectProvider stateProvider,
                               InjectProvider optionsProvider,
                               InjectProvider dataBundle,
                               InjectProvider elementsProvider,
                               InjectProvider runtimeMetadataProvider) {
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
    this.optionsProvider = optionsProvider;
    this.dataBundle = dataBundle;
    this.elementsProvider = elementsProvider;
    this.runtimeMetadataProvider = runtimeMetadataProvider;
  }

  @Override
  public final Object get() {
    // The activity is read straight from the ScopedInstance's OptionalHolder2, so it is null
    // whenever that holder is empty; the null check below runs before any other provider is
    // touched.
    Activity activity = (Activity) ((OptionalHolder2) ((ScopedInstance) this.activityProvider).instance).value;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    Lazy state = ScopedProvider.lazy(this.stateProvider);
    Lazy options = ScopedProvider.lazy(this.optionsProvider);
    ElementsDependencyBundle bundle = (ElementsDependencyBundle) this.dataBundle;
    InjectProvider runtimeMetadata = bundle.runtimeMetadata;
    InjectProvider protocolVersion = bundle.protocolVersion;
    InjectProvider assetResolver = bundle.assetResolver;
    InjectProvider errorListener = bundle.errorListener;
    InjectProvider viewListener = bundle.viewListener;
    InjectProvider templateLoader = bundle.templateLoader;
    InjectProvider policymakerResolver = bundle.policymakerResolver;
    InjectProvider connectionListener = bundle.connectionListener;
    // Only the provider references are copied here; none of them is invoked.
    ElementsDependencies bundlePart = new ElementsDependencies(runtimeMetadata, protocolVersion, assetResolver, errorListener, viewListener, templateLoader, policymakerResolver, connectionListener);
    ElementsOwner elementsOwner = (ElementsOwner) this.elementsProvider.get();
    ClientFlagsProvider flagsProvider = (ClientFlagsProvider) this.runtimeMetadataProvider;
    flagsProvider.get();
    return new ActivityElementsHost(activity, state, options, bundlePart, elementsOwner);
  }
}
