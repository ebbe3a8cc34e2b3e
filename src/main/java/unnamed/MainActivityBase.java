/*
 * Activity base that injects the location manager and the settings store into MainActivity when
 * its context becomes available.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public abstract class MainActivityBase extends ThemedActivityBase {

  /** Constructs a {@link MainActivityBase}. */
  public MainActivityBase() {
    super();
    addOnContextAvailableListener(new ActivityContextCallback(this));
  }
  private boolean injected = false;

  @Override
  protected final void inject() {
    // The flag makes injection happen once even if the context callback fires again; the cast
    // means this works only for MainActivity instances.
    if (!injected) {
      injected = true;
      ActivityComponent2 component = (ActivityComponent2) getNext().componentHolder.getValue();
      MainActivity activity = (MainActivity) this;
      activity.locationProvider = (LocationInfoManager) component.component.locationProviderProvider.get();
      activity.permissionHelper = (ClientSettingsStore) component.component.clientSettingsStoreProvider.get();
    }
  }
}
