/*
 * Tests fill a ControllerRegistry's activeControllers set by hand with fake controllers, each
 * bound to one fragment, then call removeMatching or resumeAll and check what remains or what was
 * reported. Attachment is identity with the owner fragment, and visibility is fixed at
 * construction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * Started controllers: removing a fragment drops every controller attached to it and keeps the
 * rest (a null fragment drops nothing), and resuming tells only the visible controllers that they
 * are now user visible.
 */
public class ControllerRegistryTest {

    /** A controller bound to one fragment that records the visibility it is told. */
    static final class FakeController implements Controller {
        /**
         * The only fragment for which isAttachedTo answers true.
         */
        final Fragment owner;
        final boolean visible;
        final List<String> told = new ArrayList<>();

        FakeController(Fragment owner, boolean visible) {
            this.owner = owner;
            this.visible = visible;
        }

        /**
         * Records whether the call named the owner or another fragment, plus the flag, e.g. "owner
         * true".
         */
        @Override public void notifyVisibility(Fragment fragment, boolean userVisible) {
            told.add((fragment == owner ? "owner " : "other ") + userVisible);
        }
        @Override public void start() {}
        @Override public void attach(Fragment fragment) {}
        @Override public void detach(Fragment fragment) {}
        @Override public boolean isAttachedTo(Fragment fragment) { return fragment == owner; }
        @Override public boolean isVisible() { return visible; }
    }

    @Test
    public void removingAFragmentDropsOnlyItsControllers() {
        Fragment a = new Fragment();
        Fragment b = new Fragment();
        // Built with an empty map; controllers are then added to activeControllers directly,
        // without start().
        ControllerRegistry registry = new ControllerRegistry(new HashMap());
        FakeController a1 = new FakeController(a, true);
        FakeController a2 = new FakeController(a, false);
        FakeController b1 = new FakeController(b, true);
        registry.activeControllers.add(a1);
        registry.activeControllers.add(a2);
        registry.activeControllers.add(b1);

        // A null fragment matches no controller, because isAttachedTo compares identity with a
        // non-null owner.
        registry.removeMatching(null);
        assertEquals(3, registry.activeControllers.size());
        // a1 and a2 are both attached to a, so both go whatever their visibility, and b1 stays.
        registry.removeMatching(a);
        // Comparing with Set.of only succeeds if activeControllers is a Set.
        assertEquals(Set.of(b1), registry.activeControllers);
    }

    @Test
    public void resumingTellsOnlyVisibleControllers() {
        Fragment a = new Fragment();
        ControllerRegistry registry = new ControllerRegistry(new HashMap());
        FakeController shown = new FakeController(a, true);
        FakeController hidden = new FakeController(a, false);
        registry.activeControllers.add(shown);
        registry.activeControllers.add(hidden);
        // hidden shares the fragment but reports not visible, so it gets no call at all, not even
        // one with false.
        registry.resumeAll(a);
        assertEquals(List.of("owner true"), shown.told);
        assertEquals(List.of(), hidden.told);
    }
}
