package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The content source the factory hands out before a real one is attached: without a delegate the
 * numbers read Integer.MIN_VALUE, commands null, image data the shared empty array and positions go
 * nowhere; with one, each call goes to the delegate with the same index, and null image data still
 * reads as the empty array.
 */
public class OptionalContentSourceTest {
    private static final class Ranges extends TimeRange {
        final long start;

        Ranges(long start) {
            this.start = start;
        }

        @Override
        public long getStartMillis() {
            return start;
        }

        @Override
        public long getEndMillis() {
            return start + 1;
        }
    }

    /** Echoes indexes back so a wrong index shows up. */
    private static final class Delegate implements ContentSource2 {
        final List<Integer> positions = new ArrayList<>();
        final TimeRange defaultCommand = new Ranges(-1);

        @Override public int getItemType(int i) { return i * 10; }
        @Override public int getCount() { return 7; }
        @Override public int getSize() { return 0; }
        @Override public byte[] getImageData(int i) { return i == 0 ? null : new byte[] {(byte) i}; }
        @Override public TimeRange getCommand(int i) { return new Ranges(i); }
        @Override public TimeRange getDefaultCommand() { return defaultCommand; }
        @Override public void setPosition(int i) { positions.add(i); }
    }

    @Test
    public void withoutADelegateEveryReadFallsBack() {
        OptionalContentSource source = (OptionalContentSource) ContentSourceFactories.PROVIDER.get();
        assertEquals(Integer.MIN_VALUE, source.getCount());
        assertEquals(Integer.MIN_VALUE, source.getSize());
        assertEquals(Integer.MIN_VALUE, source.getItemType(3));
        assertNull(source.getCommand(3));
        assertNull(source.getDefaultCommand());
        assertSame(EmptyByteArrays.EMPTY, source.getImageData(3));
        source.setPosition(3);
    }

    @Test
    public void aDelegateAnswersWithTheSameIndex() {
        OptionalContentSource source = new OptionalContentSource(0);
        Delegate delegate = new Delegate();
        source.delegate = delegate;
        assertEquals(7, source.getCount());
        assertEquals(0, source.getSize());
        assertEquals(40, source.getItemType(4));
        assertEquals(5L, source.getCommand(5).getStartMillis());
        assertSame(delegate.defaultCommand, source.getDefaultCommand());
        assertArrayEquals(new byte[] {6}, source.getImageData(6));
        source.setPosition(8);
        assertEquals(List.of(8), delegate.positions);
    }

    @Test
    public void nullImageDataFromTheDelegateReadsAsEmpty() {
        OptionalContentSource source = new OptionalContentSource();
        source.delegate = new Delegate();
        assertSame(EmptyByteArrays.EMPTY, source.getImageData(0));
    }
}
