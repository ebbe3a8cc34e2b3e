package unnamed;

import android.app.Activity;

public final class ActivityScopedProvider implements Provider2 {
  private final InjectProvider activityProvider;
  private final InjectProvider configProvider;
  private final InjectProvider serviceProvider;

  public ActivityScopedProvider(InjectProvider activityProvider, InjectProvider configProvider, InjectProvider serviceProvider)
  {
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    // activityProvider must be a ForwardingActivityProvider whose holder contains an Activity; an empty
    // reference throws IllegalStateException.
    Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    ServiceHolder serviceHolder = (ServiceHolder) configProvider.get();
    InjectProvider delegate = ((DelegatingProvider) serviceProvider).delegate;
    // serviceProvider must be a DelegatingProvider with a delegate, whose get() is still called before
    // the spec is built.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ResourceHolder resourceHolder = (ResourceHolder) delegate.get();

    // Always returns a new PlaceholderSpec.
    return new PlaceholderSpec(0);
  }
}
