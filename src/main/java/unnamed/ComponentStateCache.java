/*
 * Caches component states and extension roots by string key inside a ViewModel, so they outlive a
 * single view and are disposed when the ViewModel is cleared. Two monitors guard the data: the
 * instance itself guards the state map and the disposed flag, and the separate lock object guards
 * the extension-root map. Both maps are created lazily on the first put, so lookups and emptiness
 * checks treat a missing map as empty.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.google.android.libraries.elements.interfaces.ComponentState;

import java.util.HashMap;
import java.util.Map;

public final class ComponentStateCache extends ViewModel implements Disposable {
  private Map<String, ComponentState> states;
  public Map<String, ExtensionRoot> extensionRoots;
  public final Object lock = new Object();
  private volatile boolean disposed = false;

  /**
   * Returns null both for an unknown key and before any state has been put.
   */
  public ComponentState getState(String key) {
    synchronized (this) {
      if (this.states == null) {
        return null;
      } else {
        return (ComponentState)this.states.get(key);
      }
    }
  }

  @Override
  public void onCleared() {
    // Clearing the ViewModel disposes every cached state through dispose().
    this.dispose();
  }

  public synchronized void putState(String key, ComponentState state) {
    if (this.states == null) {
      this.states = new HashMap<>();
    }

    this.states.put(key, state);
  }

  @Override
  public synchronized boolean isDisposed() {
    return this.disposed;
  }

  /** Whether this cache is done with, that is disposed; holders then drop it. */
  public boolean isDone() {
    return isDisposed();
  }

  /**
   * Runs once: later calls see the disposed flag and do nothing. Each cached state is disposed
   * before the map is cleared.
   */
  @Override
  public void dispose() {
    synchronized (this) {
      if (!this.disposed) {
        if (this.states != null) {
          for (ComponentState state : this.states.values()) {
            state.dispose();
          }

          this.states.clear();
        }

        this.disposed = true;
      }
    }
  }

  public void putExtensionRoot(String key, ExtensionRoot root) {
    synchronized (this.lock) {
      if (this.extensionRoots == null) {
        this.extensionRoots = new HashMap<>();
      }

      this.extensionRoots.put(key, root);
    }
  }

  /**
   * Takes the instance monitor first and then the lock object, so both maps are read under their
   * own guard.
   */
  public synchronized boolean isEmpty() {
    synchronized (this.lock) {
      return (this.states == null || this.states.isEmpty()) && (this.extensionRoots == null || this.extensionRoots.isEmpty());
    }
  }
}
