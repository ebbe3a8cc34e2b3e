/*
 * The tests compare, sort and hash SequenceIndex values built from plain ints against the
 * MAX_INDEX and INVALID constants, using only JUnit asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * A position in the playback sequence: indexes order by value (MAX_INDEX after every real index,
 * INVALID before), and equal values are equal with the same hash.
 */
public class SequenceIndexTest {
    @Test
    public void indexesOrderByValue() {
        SequenceIndex two = new SequenceIndex(2);
        assertTrue(two.compareTo(new SequenceIndex(5)) < 0);
        assertTrue(new SequenceIndex(5).compareTo(two) > 0);
        assertEquals(0, two.compareTo(new SequenceIndex(2)));

        // The list starts out of order on purpose. Its toString shows INVALID as -1 and MAX_INDEX
        // as Integer.MAX_VALUE, 2147483647.
        List<SequenceIndex> list = new ArrayList<>(Arrays.asList(
                SequenceIndex.MAX_INDEX, new SequenceIndex(3), SequenceIndex.INVALID, new SequenceIndex(0)));
        Collections.sort(list);
        assertEquals("[-1, 0, 3, 2147483647]", list.toString());
    }

    @Test
    public void equalValuesAreEqualAndHashAlike() {
        // MAX_INDEX equals any new index holding Integer.MAX_VALUE, so equality goes by value and
        // not by identity.
        assertEquals(new SequenceIndex(Integer.MAX_VALUE), SequenceIndex.MAX_INDEX);
        assertEquals(new SequenceIndex(7).hashCode(), new SequenceIndex(7).hashCode());
        assertNotEquals(new SequenceIndex(7), new SequenceIndex(8));
        assertNotEquals(new SequenceIndex(8), new SequenceIndex(7));
        assertNotEquals(new SequenceIndex(7).hashCode(), new SequenceIndex(8).hashCode());
        // A boxed Integer of the same value is not equal to the index, so equals also checks the
        // type.
        assertNotEquals(new SequenceIndex(7), Integer.valueOf(7));
    }
}
