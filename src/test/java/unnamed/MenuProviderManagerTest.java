/*
 * Works on MenuProviderManager's listeners list and menuHandlers map directly. A shared log
 * records, in call order, each provider callback and each run of the invalidate callback passed to
 * the constructor. The providers differ only in a name and in whether onMenuItemSelected returns
 * true, so the log shows which providers were reached and where dispatch stopped. Null is passed
 * for the menu, inflater and item because these providers never touch them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The menu host's contributor list: an item goes to contributors in order until one consumes it,
 * every contributor gets to create and prepare the menu, and removing a contributor detaches its
 * lifecycle binding and invalidates the menu even when nothing was bound.
 */
public class MenuProviderManagerTest {
    private final List<String> log = new ArrayList<>();
    /**
     * The runnable passed here is the invalidate callback, so each "invalidate" log entry is one
     * run of it by the manager.
     */
    private final MenuProviderManager manager = new MenuProviderManager(() -> log.add("invalidate"));

    /**
     * Logs create, prepare and select under the given name, ignores menu close, and answers select
     * with the given consumes flag.
     */
    private MenuProvider provider(String name, boolean consumes) {
        return new MenuProvider() {
            @Override public void onCreateMenu(Menu menu, MenuInflater inflater) { log.add("create " + name); }
            @Override public void onPrepareMenu(Menu menu) { log.add("prepare " + name); }
            @Override public void onMenuClosed(Menu menu) { }
            @Override public boolean onMenuItemSelected(MenuItem item) {
                log.add("select " + name);
                return consumes;
            }
        };
    }

    @Test
    public void theFirstConsumingContributorStopsTheItem() {
        manager.listeners.add(provider("a", false));
        manager.listeners.add(provider("b", true));
        manager.listeners.add(provider("c", true));
        // Provider a returns false, so dispatch goes on to b, which returns true. Provider c is
        // never asked and leaves no log entry.
        assertTrue(manager.selectItem(null));
        assertEquals(List.of("select a", "select b"), log);
    }

    @Test
    public void anItemNoContributorConsumesIsNotHandled() {
        // With no providers the item is not handled, and a single provider that declines leaves it
        // unhandled too.
        assertFalse(manager.selectItem(null));
        manager.listeners.add(provider("a", false));
        assertFalse(manager.selectItem(null));
    }

    @Test
    public void everyContributorCreatesTheMenu() {
        manager.listeners.add(provider("a", true));
        manager.listeners.add(provider("b", true));
        manager.createMenu(null, null);
        assertEquals(List.of("create a", "create b"), log);
    }

    @Test
    public void everyContributorPreparesTheMenu() {
        manager.listeners.add(provider("a", true));
        manager.listeners.add(provider("b", true));
        manager.prepareMenu(null);
        assertEquals(List.of("prepare a", "prepare b"), log);
    }

    @Test
    public void removingAContributorDetachesItsBindingAndInvalidates() {
        List<LifecycleObserver> observers = new ArrayList<>();
        // The fake lifecycle keeps its observers in a list, so the test can see whether removal
        // leaves any observer registered.
        Lifecycle lifecycle = new Lifecycle() {
            @Override public void addObserver(LifecycleObserver observer) { observers.add(observer); }
            @Override public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }
            @Override public State getCurrentState() { return State.RESUMED; }
        };
        MenuProvider bound = provider("a", true);
        LifecycleEventObserver listener = (source, event) -> { };
        // The provider and its binding are put into the list and the map by hand, with the
        // provider as the map key. removeProvider finds the binding through that key.
        ListenerBinding binding = new ListenerBinding(lifecycle, listener);
        manager.listeners.add(bound);
        manager.menuHandlers.put(bound, binding);

        // One call empties both collections, leaves no observer on the lifecycle, nulls the
        // binding's listener and invalidates once.
        manager.removeProvider(bound);
        assertTrue(manager.listeners.isEmpty());
        assertTrue(manager.menuHandlers.isEmpty());
        assertTrue(observers.isEmpty());
        assertNull(binding.listener);
        assertEquals(List.of("invalidate"), log);

        // Removing a provider that was never added still invalidates, so removeProvider
        // invalidates whether or not it found anything.
        manager.removeProvider(provider("never added", true));
        assertEquals(List.of("invalidate", "invalidate"), log);
    }
}
