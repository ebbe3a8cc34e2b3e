/*
 * Exercises a solver variable's list of listening constraint rows and its pooled bookkeeping. Each
 * row is listed once, in insertion order. Removing a row that was never added leaves the list
 * alone. dropFrom feeds the defining row to every listener's addRow and then clears the list.
 * reset wipes the fields and the listener slots so the variable can be reused, and compareTo
 * returns the raw priority difference.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.LinearSystem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Solver variables: each listening row is kept once and the list grows past its first sixteen
 * slots, removal keeps the order of the rest, dropFrom hands the row to every listener and empties
 * the list, reset returns a pooled variable to a clean state, and variables order by priority.
 */
public class PooledVariableTest {

    /** A row that records the rows it is asked to substitute. */
    static final class RecordingRow extends LinearConstraintRow {
        /**
         * Rows passed to addRow, in call order; recording them is the override's only effect.
         */
        final List<LinearConstraintRow> added = new ArrayList<>();

        @Override
        public void addRow(LinearSystem system, LinearConstraintRow row, boolean outgoing) {
            // Records the row instead of substituting it, so the test can see each call without a
            // solver; the system argument is ignored.
            added.add(row);
        }
    }

    @Test
    public void rowsAreKeptOnceInOrderAndTheListGrows() {
        PooledVariable v = new PooledVariable(1);
        LinearConstraintRow[] rows = new LinearConstraintRow[20];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new LinearConstraintRow();
            v.addListener(rows[i]);
            // Adding the same row a second time must not create another entry, so twenty distinct
            // rows give a count of twenty, not forty.
            v.addListener(rows[i]);
        }
        assertEquals(20, v.listenerCount);
        for (int i = 0; i < rows.length; i++) {
            // After growing, the listeners still sit at indices 0 to 19 in the order they were
            // added.
            assertSame(rows[i], v.listeners[i]);
        }
    }

    @Test
    public void removingARowKeepsTheOthersInOrder() {
        PooledVariable v = new PooledVariable(1);
        LinearConstraintRow a = new LinearConstraintRow();
        LinearConstraintRow b = new LinearConstraintRow();
        LinearConstraintRow c = new LinearConstraintRow();
        v.addListener(a);
        v.addListener(b);
        v.addListener(c);
        // Removing a row that was never added is a no-op, so the count stays at 3.
        v.removeListener(new LinearConstraintRow());
        assertEquals(3, v.listenerCount);
        v.removeListener(a);
        assertEquals(2, v.listenerCount);
        // Removing the first entry shifts b and c down one slot each rather than moving the last
        // row into the gap.
        assertSame(b, v.listeners[0]);
        assertSame(c, v.listeners[1]);
    }

    @Test
    public void dropFromPassesTheRowToEveryListenerAndEmptiesTheList() {
        PooledVariable v = new PooledVariable(1);
        RecordingRow a = new RecordingRow();
        RecordingRow b = new RecordingRow();
        v.addListener(a);
        v.addListener(b);
        LinearConstraintRow definition = new LinearConstraintRow();
        // A null system is passed, and RecordingRow never touches it.
        v.dropFrom(null, definition);
        // Each listener receives the definition row exactly once.
        assertEquals(List.of(definition), a.added);
        assertEquals(List.of(definition), b.added);
        // The list is empty afterwards, so a later change to the variable would reach none of
        // these rows.
        assertEquals(0, v.listenerCount);
    }

    @Test
    public void resetReturnsAPooledVariableToACleanState() {
        PooledVariable v = new PooledVariable(1);
        LinearConstraintRow row = new LinearConstraintRow();
        v.addListener(row);
        v.priority = 4;
        v.index = 2;
        v.value = 3f;
        v.updated = true;
        v.inUse = true;
        v.usageCount = 7;
        // reset runs with one listener present and every field set to a non-default value.
        v.reset();
        // priority and index return to -1, while value, the flags and the usage count return to
        // zero or false.
        assertEquals(-1, v.priority);
        assertEquals(-1, v.index);
        assertEquals(0f, v.value, 0f);
        assertFalse(v.updated);
        assertFalse(v.inUse);
        assertEquals(0, v.usageCount);
        assertEquals(0, v.listenerCount);
        // The slot itself is nulled, not just the count, so the reset variable keeps no reference
        // to the old row.
        assertNull(v.listeners[0]);
        // The same row can be added again after reset, so its old entry no longer counts as
        // present.
        v.addListener(row);
        assertEquals(1, v.listenerCount);
    }

    @Test
    public void variablesOrderByAscendingPriority() {
        PooledVariable low = new PooledVariable(1);
        PooledVariable high = new PooledVariable(1);
        low.priority = 2;
        high.priority = 5;
        // compareTo returns the plain difference 2 - 5 = -3, not just its sign.
        assertEquals(-3, low.compareTo(high));
        assertEquals(3, high.compareTo(low));
        assertTrue(low.compareTo(low) == 0);
    }
}
