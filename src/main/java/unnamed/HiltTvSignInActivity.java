/*
 * Base activity that lazily builds one component manager per instance and exposes the manager's
 * value as this activity's component. The manager is created on the first getNext call under a
 * lock and initialized in onCreate after the superclass runs. On destroy, its listeners drop their
 * activity reference. The default view-model factory wraps the platform factory with options taken
 * from an entry point.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import java.util.Objects;

public abstract class HiltTvSignInActivity extends HostActivity implements ComponentHost2 {

  // Component field initialized with double-checked locking.
  private volatile buef componentManager;

  // Lock used to guard the componentManager.
  private final Object lock = new Object();

  public HiltTvSignInActivity() {
    // Registering here, at construction, lets the listener run when the activity first gets a
    // context, which happens before onCreate.
    addOnContextAvailableListener(new TvSignInContextListener(this));
  }

  public boolean injected = false;

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
    ViewModelOptions viewModelOptions = ((budv) EntryPointAccessors.get(this, budv.class)).l();
       // requireNonNull throws a NullPointerException if the superclass supplies no factory.
       return new DelegatingViewModelFactory(viewModelOptions.defaults,
        Objects.requireNonNull(baseFactory),
        viewModelOptions.owner);
  }

  @Override
  public final buef getNext() {
    // Double-checked locking: the volatile read avoids taking the lock once the manager exists,
    // and the second check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new buef(this, new ActivityContextModule(this),
              new ActivityComponentFactory(this, this),
              new ActivityRetainedHolder(this, new ViewModelStoreHelper(this)));
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate, so the manager sees a fully created activity.
    getNext().initialize();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    buef activityComponentManager = getNext();
    ComponentListener firstListener = activityComponentManager.firstListener;
    // Either listener may be absent, so each is null-checked before the manager's listeners stop
    // pointing at the destroyed activity.
    if (firstListener != null) {
      firstListener.activity = null;
    }
    ComponentListener optionalListener = activityComponentManager.secondListener;
    if (optionalListener != null) {
      optionalListener.activity = null;
    }
  }
}
