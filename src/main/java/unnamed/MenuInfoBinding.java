/*
 * Hides a menu view, or turns off its long click, once enough of its items are covered by watched
 * entities. onBind injects dependencies and builds a ToggleConverterWrapper. It then subscribes to
 * each key of the watched-state map with a ToggleStateListener and also observes a shared future
 * with stateListener; onUnbind removes only that future observer. Each toggle state of value 2 for
 * a mapped key adds that key's set to watchedKeys. The set is written to the view as a tag and
 * compared against menuItemCount.
 */
package unnamed;


import androidx.lifecycle.Observer;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class MenuInfoBinding extends ViewBinder {
    /**
     * The set accumulates across updates and nothing in this class clears it, so keys from earlier
     * states keep counting toward menuItemCount.
     */
    private final Set<String> watchedKeys = new HashSet<>();
    public ToggleConverterWrapperFactory componentProvider;
    /**
     * Kept as a field so that onUnbind can pass the same instance to unobserve.
     */
    private final Observer stateListener = state -> this.updateMenuVisibility((ToggleState4) state);
    private ToggleConverterWrapper subscriptionHelper;
    private final MenuInfoBase menuInfo;

    public MenuInfoBinding(int viewId, MenuInfoBase model) {
        super(viewId, model, false);
        this.menuInfo = model;
    }

    @Override
    protected final void onBind(View view, Object item) {
        MenuInfoBase boundInfo = (MenuInfoBase) item;
        ((ViewInjector) ViewInjector.class.cast(ComponentUnwrapper.unwrap(ComponentRegistry.forContext(view.getContext())))).inject(this);
        Provider converterProvider = this.componentProvider.converterProvider;
        this.subscriptionHelper = new ToggleConverterWrapper(Objects.requireNonNull((ToggleConverter2) converterProvider.get()));
        // Subscribes once per map key. The constructor model, not the bound item, supplies the
        // keys, and it must be a MenuInfo.
        for (String key : (Iterable<String>) ((MenuInfo) this.menuInfo).watchedStateSyncMap.keySet()) {
            StyleHolder source = this.subscriptionHelper;
            bvkf stream = source.entityStore.observeEntity(key);
            ResultHolder holder = new ResultHolder();
            StyleObserver observer = new StyleObserver(source, holder);
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            try {
                Scheduler3 function = ((MappedObservable) stream).function;
                MappingObserver mappingObserver = new MappingObserver(observer, function);
                ((MappedObservable) stream).source.subscribeObserver(mappingObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal throwables are rethrown as they are, and any other failure is wrapped in a
                // NullPointerException with the original as its cause.
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // The listener is attached after subscribing, and results reach updateMenuVisibility
            // through ToggleStateListener.
            holder.setListener(new ToggleStateListener(this));
        }
        ((FutureBase) ((FutureProviderHolder) this.subscriptionHelper.futureHolder).futureProvider.get()).observe(this.stateListener);
    }

    @Override
    public final void onUnbind() {
        ImmutableMap map = ((MenuInfo) this.menuInfo).watchedStateSyncMap;
        // Only onBind sets subscriptionHelper, so unbinding before any bind skips the unobserve.
        if (this.subscriptionHelper != null) {
            ((FutureBase) ((FutureProviderHolder) this.subscriptionHelper.futureHolder).futureProvider.get()).unobserve(this.stateListener);
        }
    }

    public final void updateMenuVisibility(ToggleState4 state) {
        WeakReference reference = this.boundView;
        View boundView = reference != null ? (View) reference.get() : null;
        // Updates are ignored when the view reference is gone or was never set, and when the state
        // is null.
        if (boundView != null && state != null) {
            MenuInfo info = (MenuInfo) this.menuInfo;
            ImmutableMap map = info.watchedStateSyncMap;
            // Only toggle state 2 for a key in the map counts. For example, with menuItemCount 3,
            // key A mapping to {x, y} and then key B mapping to {y, z} gives three keys and
            // triggers the hide.
            if (map.containsKey(state.getEntityKey()) && state.getToggleState() == 2) {
                Set keys = (Set) map.get(state.getEntityKey());
                keys.getClass();
                this.watchedKeys.addAll(keys);
                // Each qualifying update writes a fresh holder of the current key set as the tag.
                boundView.setTag(R.id.lj, new ImmutableSetHolder(this.watchedKeys));
                int menuItemCount = info.menuItemCount;
                // Once enough items are covered, the menu is disabled or hidden.
                if (this.watchedKeys.size() >= menuItemCount) {
                    // Long-click menus stay visible and only lose their long click; other menus
                    // are set to View.GONE (8).
                    if (info.isLongClickMenu) {
                        boundView.setLongClickable(false);
                    } else {
                        boundView.setVisibility(8);
                    }
                }
            }
        }
    }
}
