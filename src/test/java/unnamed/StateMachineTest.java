package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private final List<String> log = new ArrayList<>();
    private State root;
    private State a;
    private State b;
    private StateMachine machine;

    @Before
    public void setUp() {
        root = new State("root", null);
        machine = new StateMachine(root);
        root.machine = machine;
        a = new State("a", root);
        b = new State("b", root);
        root.onEnter = () -> log.add("enter root");
        a.onEnter = () -> log.add("enter a");
        b.onEnter = () -> log.add("enter b");
        root.initialState = a;
        root.addEventHandler("go", b, null, arg -> log.add("action " + arg));
    }

    @Test
    public void startEntersRootThenInitialStateOnce() {
        machine.start();
        machine.start();
        assertEquals(List.of("enter root", "enter a"), log);
        assertTrue(root.isActive());
        assertTrue(a.isActive());
    }

    @Test
    public void eventsBeforeStartAreDropped() {
        machine.postEvent("go", 1);
        assertTrue(log.isEmpty());
        machine.start();
        machine.postEvent("other", 2);
        assertEquals(List.of("enter root", "enter a"), log);
        assertFalse(b.isActive());
    }

    @Test
    public void postedEventIsHandledAfterStart() {
        machine.start();
        log.clear();
        machine.postEvent("go", 7);
        assertEquals(List.of("action 7", "enter b"), log);
        assertTrue(b.isActive());
        assertFalse(a.isActive());
    }
}
