/*
 * Builds a ServiceSettingsController from an injected event dispatcher and an observable source.
 * Each get call makes a new controller.
 */
package unnamed;

public final class ServiceSettingsControllerProvider implements Provider2 {
  private final InjectProvider busProvider;
  private final InjectProvider sourceProvider;

  public ServiceSettingsControllerProvider(
      InjectProvider busProvider, InjectProvider sourceProvider) {
    this.busProvider = busProvider;
    this.sourceProvider = sourceProvider;
  }

  /** Provides a controller instance bound to {@code bus} and {@code source}. */
  @Override
  @SuppressWarnings({"RedundantCast", "unchecked"})
  public Object get() {
    EventDispatcher bus = (EventDispatcher) ((InstanceProvider) busProvider).get();
    Observable2 source = (Observable2) ((InstanceProvider) sourceProvider).get();

    // The constructor subscribes to the source at once. Every get therefore adds a new
    // subscription that filters configuration events and feeds distinct settings into that
    // controller's own state.
    ServiceSettingsController controller = new ServiceSettingsController(bus, source);

    return controller;
  }
}
