/*
 * Builds its child Component from the ElementConverter model only when needed and reuses it across
 * layouts. initState creates the two AtomicReferences in ConversionState, and copyStateTo shares
 * them with later states. computeLayout rebuilds only when the model instance changes or the cache
 * was cleared. releaseCache clears the cache and disposes the cacheEntry's bag, but only when
 * invalidated is true.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** A converter that lazily creates a Component from an ElementConverter. */
public final class LazyConvertedElement extends AnimatedTypeBase {
  /**
   * invalidated and cacheEntry are read only in releaseCache; model and conversionContext are read
   * only in computeLayout.
   */
  @Comparable(type = 13) @PropInfo(resourceType = ResourceKind.NONE) public Boolean invalidated;
  @Comparable(type = 13) @PropInfo(resourceType = ResourceKind.NONE) public ElementConverter model;
  @Comparable(type = 13) @PropInfo(resourceType = ResourceKind.NONE) public ConversionContextBuilder conversionContext;
  @Comparable(type = 13) @PropInfo(resourceType = ResourceKind.NONE) public KeyedDisposables cacheEntry;



  public LazyConvertedElement() {

    super("LazilyConvertedElement");

  }

  @Override
  protected final boolean keepsState(
  ) {
    return true;
  }

  @Override
  protected final boolean isPure(
  ) {
    return true;
  }

  @Override
  protected final StateContainer createState(
  ) {

    // The int argument means nothing to ConversionState; its references stay null until initState
    // fills them.
    return new ConversionState(0);

  }

  @Override
  protected final void initState(
    ComponentContext scope) {
    ConversionState other = (ConversionState) scope.getScopedComponentInfo().getStateContainer();

    AtomicReference cachedLayout = new AtomicReference<>();
    AtomicReference modelRef = new AtomicReference<>();
    other.cachedLayout = cachedLayout;
    other.modelRef = modelRef;

  }

  @Override
  protected final void copyStateTo(StateContainer previous, StateContainer next) {
    ConversionState other = (ConversionState) previous;
    ConversionState dst = (ConversionState) next;

    // Only the references are copied, so the old and new state see the same cached layout and
    // model slot.
    dst.cachedLayout = other.cachedLayout;
    dst.modelRef = other.modelRef;
  }

  @Override
  protected final Component computeLayout(
    ComponentContext scope) {

    ConversionState other = (ConversionState) scope.getScopedComponentInfo().getStateContainer();

    ElementConverter model = this.model;
    ConversionContextBuilder conversionContext = this.conversionContext;
    AtomicReference cachedLayout = other.cachedLayout;
    AtomicReference modelRef = other.modelRef;
    // The comparison is by identity through a WeakReference, so an equal but distinct model, or a
    // model that has been collected, clears the cached layout.
    if (modelRef.get() == null || ((WeakReference) modelRef.get()).get() != model) {
      modelRef.set(new WeakReference<>(model));
      // The model changed, so the cached layout is stale.
      cachedLayout.set(null);
    }
    // A cached Component is returned without calling create; otherwise a new one is created with
    // the scope and conversionContext, stored and returned.
    Component result = (Component) cachedLayout.get();
    if (result == null) {
      // Create the Component
      result = model.create(scope, conversionContext);
      cachedLayout.set(result);
    }
    return result;

  }

  @Override
  protected final void releaseCache(
    ComponentContext scope) {
    ConversionState other = (ConversionState) scope.getScopedComponentInfo().getStateContainer();

    Boolean invalidated = this.invalidated;
    KeyedDisposables cacheEntry = this.cacheEntry;
    AtomicReference cachedLayout = other.cachedLayout;
    // A null invalidated counts as false, so neither the cached layout nor the cache entry is
    // touched.
    if (invalidated != null && invalidated.booleanValue()) {
      cachedLayout.set(null);
      if (cacheEntry != null) {
        String cacheKey = cacheEntry.key;
        Map cache = cacheEntry.disposables;

        // The map is locked while the key is removed and its bag disposed, so among code that also
        // locks the map only one caller gets and disposes the bag; a missing key does nothing.
        synchronized(cache) {
          DisposableBag disposable = (DisposableBag) cache.remove(cacheKey);
          if (disposable != null) {
            disposable.dispose();
          }
        }
      }
    }

  }
}
