/*
 * Builds InlinePlaybackDelegateController instances over a RenderNextClient whose flag 45818634 is
 * set with kind 1 to on or off. The tests put fake ElementsStateSource delegates straight into
 * getDelegates() and look them up through getDelegate with a view or its parent container. With
 * the flag off, the map is a ConcurrentMap keyed by System.identityHashCode. With the flag on, the
 * View itself is the key. A lookup that finds nothing returns an ErrorObservable whose error is an
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.ConcurrentMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Finding the inline playback delegate of a view: delegates are keyed by the view's identity hash
 * unless the weak-keys flag is on; a view's own delegate is found at once, a container finds the
 * ready delegate of a view inside it, and an unregistered view gets a failing stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InlinePlaybackDelegateControllerTest {
    /**
     * Shared parent and child views; each test that needs the parent relation adds child to
     * container itself.
     */
    private final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View child = new View(RuntimeEnvironment.getApplication());

    /**
     * Fake delegate with a fixed snapshot and readiness. In hash mode, readiness decides whether a
     * lookup from the container can pick it.
     */
    private static ElementsStateSource delegate(bvjr snapshot, boolean ready) {
        return new ElementsStateSource() {
            @Override public bvjr getSnapshot() { return snapshot; }
            @Override public boolean isReady() { return ready; }
        };
    }

    /**
     * Kind 1 with true turns weak keys on; a later test shows that kind 2 with true does not.
     */
    private static InlinePlaybackDelegateController controller(boolean weakKeys) {
        return new InlinePlaybackDelegateController(null,
                new RenderNextClient(ConfigSources.withFlags(45818634L, 1, weakKeys), null));
    }

    @Test
    public void byHashAContainerFindsTheReadyDelegateOfAViewInside() {
        container.addView(child);
        InlinePlaybackDelegateController controller = controller(false);
        assertTrue(controller.getDelegates() instanceof ConcurrentMap);
        bvjr snapshot = new ErrorObservable(new Exception());
        // The key is the child's identity hash, the same value the controller computes on lookup.
        controller.getDelegates().put(System.identityHashCode(child), delegate(snapshot, true));

        assertSame(snapshot, controller.getDelegate(child, 0, false));
        // The container has no entry of its own, so its result can only come from the registered
        // child inside it.
        assertSame(snapshot, controller.getDelegate(container, 0, false));
    }

    @Test
    public void byHashADelegateNotReadyIsNotFoundFromAContainer() {
        container.addView(child);
        InlinePlaybackDelegateController controller = controller(false);
        bvjr snapshot = new ErrorObservable(new Exception());
        controller.getDelegates().put(System.identityHashCode(child), delegate(snapshot, false));

        assertSame(snapshot, controller.getDelegate(child, 0, false));
        // The child's delegate is not ready, so the container lookup skips it and falls through to
        // a failing stream carrying an IllegalArgumentException.
        bvjr found = controller.getDelegate(container, 0, false);
        assertNotSame(snapshot, found);
        assertTrue(((ErrorObservable) found).error instanceof IllegalArgumentException);
    }

    @Test
    public void withWeakKeysAContainerFindsTheDelegateOfAViewInside() {
        container.addView(child);
        InlinePlaybackDelegateController controller = controller(true);
        bvjr snapshot = new ErrorObservable(new Exception());
        // With weak keys the View object is the key. This delegate is not ready, yet the container
        // still finds it, unlike in hash mode.
        controller.getDelegates().put(child, delegate(snapshot, false));
        assertTrue(controller.weakKeys);

        assertSame(snapshot, controller.getDelegate(container, 2, true));
        View stranger = new View(RuntimeEnvironment.getApplication());
        // A view that was never registered and sits in no container finds nothing.
        assertTrue(((ErrorObservable) controller.getDelegate(stranger, 0, false)).error instanceof IllegalArgumentException);
    }

    @Test
    public void withoutAFlagSnapshotOrABooleanFlagValueDelegatesAreKeyedByHash() {
        // A null flag source also leaves the controller in hash mode.
        InlinePlaybackDelegateController noSnapshot =
                new InlinePlaybackDelegateController(null, new RenderNextClient(null, null));
        assertTrue(noSnapshot.getDelegates() instanceof ConcurrentMap);
        assertFalse(noSnapshot.weakKeys);

        InlinePlaybackDelegateController otherKind = new InlinePlaybackDelegateController(null,
                new RenderNextClient(ConfigSources.withFlags(45818634L, 2, true), null));
        assertTrue(otherKind.getDelegates() instanceof ConcurrentMap);
        assertFalse(otherKind.weakKeys);
    }

    @Test
    public void byHashAViewOutsideTheRegisteredOneGetsAFailingStream() {
        container.addView(child);
        InlinePlaybackDelegateController controller = controller(false);
        controller.getDelegates().put(System.identityHashCode(child),
                delegate(new ErrorObservable(new Exception()), true));

        // sibling and other form a separate child and parent, apart from the registered child, so
        // both lookups fail even though a ready delegate exists.
        View sibling = new View(RuntimeEnvironment.getApplication());
        FrameLayout other = new FrameLayout(RuntimeEnvironment.getApplication());
        other.addView(sibling);
        assertTrue(((ErrorObservable) controller.getDelegate(sibling, 0, false)).error
                instanceof IllegalArgumentException);
        assertTrue(((ErrorObservable) controller.getDelegate(other, 0, false)).error
                instanceof IllegalArgumentException);
    }
}
