/*
 * An activity base that builds its component manager lazily and only once, under a lock, and ties
 * that manager to the activity lifecycle. The manager is initialized in onCreate after the
 * superclass runs, and both of its state holders lose their handles in onDestroy. getValue
 * delegates to the manager. The default view-model factory wraps the superclass factory with the
 * factory map and default arguments from the activity's entry point.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

import java.util.Objects;

/** Base class for activities that can be injected. */
public class LocationInjectableActivity extends IntentAwareLocationActivity
    implements ComponentHost2 {

  private volatile ActivityComponentManager component;

  private final Object componentLock = new Object();

  /** Constructs a {@link InjectableActivity}. */
  public LocationInjectableActivity() {
    super();
    addOnContextAvailableListener(new ComponentContextCallback(this));
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    ViewModelFactoryConfig config = ((ViewModelEntryPoint) EntryPointAccessors.fromActivity(this, ViewModelEntryPoint.class)).getFactoryConfig();
    return new HiltViewModelFactory(config.factoryMap, Objects.requireNonNull(delegate), config.defaultArgs);
}

  protected void inject() {
    throw null;
  }

  @Override
  public final ActivityComponentManager getNext() {
    // The volatile field makes a manager built by one thread visible to the others, and the second
    // null check inside the lock keeps racing threads from each calling createComponent.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNext().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityComponentManager manager = getNext();
    StateHandleHolder stateHolder = manager.stateHolder;
    if (stateHolder != null) {
      stateHolder.handle = null;
    }
    StateHandleHolder activityStateHolder = manager.activityStateHolder;
    if (activityStateHolder != null) {
      activityStateHolder.handle = null;
    }
  }

    protected ActivityComponentManager createComponent()
    {
        throw null;
    }
}
