/*
 * Builds a fresh state tree in setUp and checks StateMachine's start and event handling against
 * it. Only root gets the machine field set directly, and a and b are created with root as parent.
 * Entry hooks and handler actions append to a shared log, so each test checks the order of effects
 * alongside isActive. Tests that add deeper states create them before start, so start follows
 * their initial states. Hooks set after start and log.clear keep setup entries out of the log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The event machine over a small state tree (root with children a and b, a entered first): start
 * runs the root's entry hook and follows the initial state, only once however often it is called;
 * events posted before start are dropped, not kept for later; after start a posted event is handled
 * at once, moving the machine to its target state and running the action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateMachineTest {
    /**
     * Ordered record of entry hooks and actions across a test.
     */
    private final List<String> log = new ArrayList<>();
    private State root;
    private State a;
    private State b;
    private StateMachine machine;

    @Before
    public void setUp() {
        root = new State("root", null);
        machine = new StateMachine(root);
        // The machine field is set on root before a and b are constructed with root as their
        // parent.
        root.machine = machine;
        a = new State("a", root);
        b = new State("b", root);
        root.onEnter = () -> log.add("enter root");
        a.onEnter = () -> log.add("enter a");
        b.onEnter = () -> log.add("enter b");
        root.initialState = a;
        // Root-level handler: event go moves to b with no guard, and its action logs the event
        // argument.
        root.addEventHandler("go", b, null, arg -> log.add("action " + arg));
    }

    @Test
    public void startEntersRootThenInitialStateOnce() {
        machine.start();
        // The second start adds no log lines.
        machine.start();
        assertEquals(List.of("enter root", "enter a"), log);
        assertTrue(root.isActive());
        assertTrue(a.isActive());
    }

    @Test
    public void eventsBeforeStartAreDropped() {
        // Posted before start, the event runs no action, and the later assertions show it is not
        // replayed at start.
        machine.postEvent("go", 1);
        assertTrue(log.isEmpty());
        machine.start();
        // No state has a handler for other, so the machine stays in a.
        machine.postEvent("other", 2);
        assertEquals(List.of("enter root", "enter a"), log);
        assertFalse(b.isActive());
    }

    @Test
    public void postedEventIsHandledAfterStart() {
        machine.start();
        log.clear();
        machine.postEvent("go", 7);
        // The action runs before b's entry hook.
        assertEquals(List.of("action 7", "enter b"), log);
        assertTrue(b.isActive());
        assertFalse(a.isActive());
    }

    @Test
    public void aRemoteTransitionEntersEveryStateOnTheTargetPathTopDown() {
        State a1 = new State("a1", a);
        State b1 = new State("b1", b);
        a.initialState = a1;
        // a1 handles deep and targets b1, in the sibling branch under b.
        a1.addEventHandler("deep", b1, null, arg -> log.add("action"));
        machine.start();
        log.clear();
        // The hook is set after start so that only the transition's entry shows.
        b1.onEnter = () -> log.add("enter b1");
        machine.postEvent("deep", null);
        // b is entered before b1, and both a and a1 are left.
        assertEquals(List.of("action", "enter b", "enter b1"), log);
        assertTrue(b1.isActive());
        assertFalse(a.isActive());
        assertFalse(a1.isActive());
    }

    @Test
    public void aFailingGuardPassesTheEventToTheNextHandlerOrTheParent() {
        // This guard returns false, so the handler is skipped and root's handler runs instead.
        // Because root's handler has a null target, a stays active.
        a.addEventHandler("ev", b, () -> false, arg -> log.add("a first"));
        root.addEventHandler("ev", null, null, arg -> log.add("root"));
        machine.start();
        log.clear();
        machine.postEvent("ev", null);
        assertEquals(List.of("root"), log);
        assertTrue(a.isActive());
        // A later-added handler on a with a passing guard takes the event, and root's handler does
        // not run again.
        a.addEventHandler("ev", null, () -> true, arg -> log.add("a second"));
        machine.postEvent("ev", null);
        assertEquals(List.of("root", "a second"), log);
    }

    @Test
    public void aTransitionToAnAncestorExitsTheChildWithoutReenteringTheAncestor() {
        State a1 = new State("a1", a);
        a.initialState = a1;
        a1.addEventHandler("up", a, null, arg -> log.add("action"));
        machine.start();
        log.clear();
        machine.postEvent("up", null);
        // No entry hook for a is logged, so a is not re-entered, while a1 is exited.
        assertEquals(List.of("action"), log);
        assertTrue(a.isActive());
        assertFalse(a1.isActive());
    }

    @Test
    public void aDuplicateIdIsRefusedBeforeTheStateJoinsItsParent() {
        // The id a is already taken. The constructor throws, b gains no child, and statesById
        // still maps a to the first state.
        assertThrows(IllegalArgumentException.class, () -> new State("a", b));
        assertTrue(b.children.isEmpty());
        assertEquals(a, machine.statesById.get("a"));
    }

    @Test
    public void aTransitionToADescendantKeepsTheHandlerActiveAndSwapsOnlyItsChild() {
        State a1 = new State("a1", a);
        State a2 = new State("a2", a);
        a.initialState = a1;
        a2.onEnter = () -> log.add("enter a2");
        // a's own handler targets its child a2.
        a.addEventHandler("down", a2, null, arg -> log.add("action"));
        machine.start();
        log.clear();
        machine.postEvent("down", null);
        // a stays active and is not re-entered; a1 exits and a2 is entered after the action.
        assertEquals(List.of("action", "enter a2"), log);
        assertTrue(a.isActive());
        assertTrue(a2.isActive());
        assertFalse(a1.isActive());
    }

    @Test
    public void theActionRunsAfterTheOldBranchExitsAndBeforeTheNewOneIsEntered() {
        a.addEventHandler("hop", b, null, arg -> log.add("action a=" + a.isActive() + " b=" + b.isActive()));
        machine.start();
        log.clear();
        machine.postEvent("hop", null);
        // Both false: a has exited and b has not yet been entered when the action runs.
        assertEquals(List.of("action a=false b=false", "enter b"), log);
        assertTrue(b.isActive());
    }
}
