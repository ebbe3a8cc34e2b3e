package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The list's view-bounds test: each nibble of the mask lists the accepted outcomes (1 greater, 2
 * equal, 4 less) of child start against parent start, child start against parent end, child end
 * against parent start and child end against parent end; an empty nibble accepts anything.
 */
public class BitmaskCheckerTest {
    /** Child start at or after parent start, child end at or before parent end. */
    private static final int FULLY_VISIBLE = 24579;
    /** Child start before parent end and child end after parent start. */
    private static final int PARTLY_VISIBLE = (4 << 4) | (1 << 8);

    private static boolean matches(int mask, int childStart, int childEnd) {
        BitmaskChecker checker = new BitmaskChecker();
        checker.low = 0;
        checker.high = 100;
        checker.value = childStart;
        checker.other = childEnd;
        checker.mask = mask;
        return checker.matches();
    }

    @Test
    public void aFullyVisibleChildMayTouchBothEdges() {
        assertTrue(matches(FULLY_VISIBLE, 10, 90));
        assertTrue(matches(FULLY_VISIBLE, 0, 100));
        assertFalse(matches(FULLY_VISIBLE, -1, 90));
        assertFalse(matches(FULLY_VISIBLE, 10, 101));
    }

    @Test
    public void aPartlyVisibleChildOverlapsTheParent() {
        assertTrue(matches(PARTLY_VISIBLE, -50, 10));
        assertTrue(matches(PARTLY_VISIBLE, 90, 150));
        assertFalse(matches(PARTLY_VISIBLE, 100, 150));
        assertFalse(matches(PARTLY_VISIBLE, -50, 0));
    }

    @Test
    public void anEmptyMaskAcceptsAnything() {
        assertTrue(matches(0, -500, 500));
    }
}
