/*
 * Each test builds a fresh StackRegistry, pushes StackEntry values (fragment, tag, callback) under
 * a container id and an index, and reads them back through getStack and hasStackAt. The tags carry
 * the same container and index as the push arguments. The replace test needs a started
 * FragmentActivity so that the old fragment is really attached under its tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.Stack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Per-tab back stacks (MultiStackFragmentManager's StackRegistry): a push pads the container's stack
 * list up to its index, lookups reject unknown containers and indexes, and replacing a fragment keeps
 * its entry's tag and animations while a null replacement drops the entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackRegistryTest {
    @Test
    public void aPushPadsTheStacksAndLookupsRejectWhatWasNeverPushed() {
        StackRegistry registry = new StackRegistry();
        StackEntry entry = new StackEntry(null, "a#7#2#1", null);
        // This single push at index 2 creates indexes 0 and 1 as empty stacks and leaves index 3
        // out of range.
        registry.pushEntry(7, 2, entry);

        assertTrue(registry.hasStackAt(7, 2));
        assertFalse(registry.hasStackAt(7, 3));
        assertTrue(registry.getStack(7, 1).isEmpty());
        assertSame(entry, registry.getStack(7, 2).peek());
        // Container 2131428474 answers with an empty stack though nothing was pushed there, while
        // container 8 below throws.
        assertTrue(registry.getStack(2131428474, 0).isEmpty());
        // The three pairs fail for different reasons: an unknown container, an index past the
        // padded list, and a negative index.
        for (int[] bad : new int[][] {{8, 0}, {7, 3}, {7, -1}}) {
            try {
                registry.getStack(bad[0], bad[1]);
                fail("getStack(" + bad[0] + ", " + bad[1] + ") did not throw");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void aReplacedFragmentKeepsItsEntrysTagAndAnimationsAndNullRemovesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment old = new Fragment();
        // commitNow runs the add at once, so old is attached before the registry is asked to
        // replace it.
        activity.getSupportFragmentManager().beginTransaction().add(old, "home#2131428474#0#2").commitNow();
        StackRegistry registry = new StackRegistry();
        StackEntry below = new StackEntry(new Fragment(), "home#2131428474#0#1", null);
        StackCallback animations = new StackCallback(1, 2, 3);
        registry.pushEntry(2131428474, 0, below);
        registry.pushEntry(2131428474, 0, new StackEntry(old, "home#2131428474#0#2", animations));
        Fragment replacement = new Fragment();

        // Only the fragment of the matching entry is swapped. The entry keeps its tag and
        // callback, and the entry below it is untouched.
        assertTrue(registry.replaceFragment(old, replacement));
        Stack stack = registry.getStack(2131428474, 0);
        StackEntry top = (StackEntry) stack.peek();
        assertSame(replacement, top.fragment);
        assertEquals("home#2131428474#0#2", top.tag);
        assertSame(animations, top.callback);
        assertSame(below, stack.get(0));

        // stack is the object fetched earlier, so the null replacement removes the top entry from
        // it in place. The second call then finds no entry holding old and returns false.
        assertTrue(registry.replaceFragment(old, null));
        assertEquals(1, stack.size());
        assertSame(below, stack.peek());
        assertFalse(registry.replaceFragment(old, null));
    }

    @Test
    public void aNegativeIndexOrUnknownContainerIsRefusedNotAnsweredOrCreated() {
        StackRegistry registry = new StackRegistry();
        for (int[] bad : new int[][] {{2131428474, -1}, {9, 0}}) {
            try {
                registry.hasStackAt(bad[0], bad[1]);
                fail("hasStackAt(" + bad[0] + ", " + bad[1] + ") did not throw");
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            registry.pushEntry(9, -1, new StackEntry(null, "a#9#0#1", null));
            fail("a push at a negative index was accepted");
        } catch (IllegalArgumentException expected) {
        }
        // The refused push must leave no stack list behind for container 9, so the index is
        // checked before anything is created for the container.
        assertFalse(registry.stacks.containsKey(9));
    }
}
