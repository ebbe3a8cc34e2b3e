package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.google.common.collect.Iterators;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base binder that collects the metadata items matching the given ids and updates the bound view
 * whenever a new item arrives.
 */
public abstract class ItemBinder3 extends ViewBinder {
  private final List ids;
  public final Map metsByKey = new HashMap<>();
  private final Observer observer;

  public ItemBinder3(int viewTypeId, List ids) {
    super(viewTypeId, null, false);
    this.ids = ids;
    observer = new ResultObserver2(this);
  }

  @Override
  protected void onBind(View view, Object itemInfo) {
    // With no ids, nothing is subscribed. A bound view gets one refresh with null and observe is
    // skipped. With no bound view, observe still runs.
    if (ids.isEmpty()) {
      // Nothing to subscribe to, so only apply the initial state.
      View boundItemView = boundView != null ? (View) boundView.get() : null;
      if (boundItemView != null) {
        updateView(boundItemView, null);
        return;
      }
    }
    for (Object id : ids) {
      subscribe((String) id, observer);
    }
    observe(observer);
  }

  @Override
  public final void onUnbind() {
    unobserve(observer);
  }

  protected abstract void subscribe(String metKey, Observer observer);

  protected abstract void observe(Observer listener);

  protected abstract void unobserve(Observer listener);

  protected abstract void updateView(View view, EntityState met);

  public final void addMetadata(EntityState met) {
    // Only items matching an id are stored, and they replace any earlier item with the same key.
    // The view refreshes either way, even for null.
    if (met != null && ids != null && Iterators.tryFind(ids.iterator(), new StateKeyMatcher(met)).isPresent()) {
      metsByKey.put(met.getEntityKey(), met);
    }
    View boundItemView = boundView != null ? (View) boundView.get() : null;
    if (boundItemView != null) {
      updateView(boundItemView, met);
    }
  }

  /**
   * Takes one result for this binder, as addMetadata does; DvrRecordingKeyListener hands it the
   * recording key unwrapped from its Optional (null when empty).
   */
  public final void onResult(EntityState result) {
    addMetadata(result);
  }

  /**
   * Returns true if any stored item is enabled, and false when none are stored.
   */
  public final boolean isAnyEnabled() {
    Iterator iterator = metsByKey.values().iterator();

    EntityState metadata;
    do {
      if (!iterator.hasNext()) {
          return false;
        }

      metadata = (EntityState) iterator.next();
    } while (!metadata.isEnabled() );

    return true;
  }
}
