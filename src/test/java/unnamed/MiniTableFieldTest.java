package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Decoding of the int arrays the native side hands back for a mini-table field: two ints give a
 * plain field, three give an int-writing field unless the third is -1 (no hasbit), four give a
 * bit-mask field; the first two ints are always value and number, and any other length is an
 * internal error.
 */
public class MiniTableFieldTest {
    @Test
    public void twoIntsGiveAPlainFieldWithValueAndNumber() {
        MiniTableField f = MiniTableField.fromArray(new int[] {8, 3});
        assertTrue(f instanceof PlainMiniField);
        assertEquals(8, f.value);
        assertEquals(3, f.number);
    }

    @Test
    public void threeIntsWithMinusOneOffsetGiveANoHasbitField() {
        MiniTableField f = MiniTableField.fromArray(new int[] {8, 3, -1});
        assertTrue(f instanceof PlainMiniFieldNoHasbit);
        assertEquals(8, f.value);
        assertEquals(3, f.number);
    }

    @Test
    public void threeIntsWithARealOffsetGiveAnIntField() {
        MiniTableField zero = MiniTableField.fromArray(new int[] {8, 3, 0});
        assertTrue(zero instanceof IntMiniField);
        assertEquals(8, zero.value);
        assertEquals(3, zero.number);
        assertTrue(MiniTableField.fromArray(new int[] {5, 2, 16}) instanceof IntMiniField);
    }

    @Test
    public void fourIntsGiveABitFieldKeepingValueAndNumber() {
        MiniTableField f = MiniTableField.fromArray(new int[] {7, 4, 12, 2});
        assertTrue(f instanceof BitMiniField);
        assertEquals(7, f.value);
        assertEquals(4, f.number);
    }

    @Test
    public void lengthsOutsideTwoToFourAreAnInternalError() {
        assertThrows(InternalError.class, () -> MiniTableField.fromArray(new int[] {1}));
        assertThrows(InternalError.class, () -> MiniTableField.fromArray(new int[0]));
        assertThrows(InternalError.class, () -> MiniTableField.fromArray(new int[] {1, 2, 3, 4, 5}));
    }
}
