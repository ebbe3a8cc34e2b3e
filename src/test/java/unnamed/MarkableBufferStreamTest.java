/*
 * Feeds MarkableBufferStream one ByteBuffer at a time through attachBuffer, which also takes the
 * stream position of the buffer's first byte. Each buffer is closed with sealSegment before the
 * next is attached. The try variants of read, peek and skip return false when the current buffer
 * runs dry, and the tests then check bytes and position2. A read after a peek restarts at the
 * first peeked byte, so a caller can peek, run short, attach more data and peek again without
 * losing bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The media reader's stream fed one buffer at a time: a peek does not consume (the next read
 * starts again at the peeked bytes), bytes peeked across a buffer change survive the change, a read
 * short of data resumes where it stopped once the next buffer comes, and a buffer may be attached
 * only after the previous one was sealed.
 */
public class MarkableBufferStreamTest {
    /**
     * Wraps the string's ASCII bytes with position 0 and limit equal to the string length.
     */
    private static ByteBuffer bytes(String s) {
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static String text(byte[] b) {
        return new String(b, StandardCharsets.US_ASCII);
    }

    @Test
    public void aBufferMayBeAttachedOnlyAfterTheLastWasSealed() {
        MarkableBufferStream in = new MarkableBufferStream();
        // 100L is the stream position of the buffer's first byte.
        in.attachBuffer(bytes("ab"), 100L);
        try {
            in.attachBuffer(bytes("cd"), 200L);
            fail();
        } catch (IllegalStateException expected) {
        }
        in.sealSegment();
        in.attachBuffer(bytes("cd"), 200L);
        // Nothing was read, so the position is still the first buffer's 100, not the 200 given
        // with the second.
        assertEquals(100L, in.position2());
    }

    @Test
    public void aPeekDoesNotConsumeAndTheNextReadRewindsToIt() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("abcdef"), 10L);
        // Consumes "a", taking the position from 10 to 11.
        assertEquals(1, in.read(new byte[1], 0, 1));
        byte[] peeked = new byte[2];
        assertTrue(in.tryPeek(peeked, 2));
        // A second successful peek continues after the first, yielding "de" rather than "bc"
        // again, and neither moves the position.
        assertTrue(in.tryPeek(peeked, 2));
        assertEquals("de", text(peeked));
        assertEquals(11L, in.position2());

        byte[] read = new byte[3];
        // The read starts back at the first peeked byte, so it returns "bcd" and moves the
        // position by three, from 11 to 14.
        assertEquals(3, in.read(read, 0, 3));
        assertEquals("bcd", text(read));
        assertEquals(14L, in.position2());
    }

    @Test
    public void bytesPeekedAcrossABufferChangeAreReadAgain() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("abc"), 0L);
        byte[] peeked = new byte[5];
        // Only three of five bytes exist; the peek fails but those bytes are kept for the retry
        // after the next buffer.
        assertFalse(in.tryPeek(peeked, 5));
        in.sealSegment();
        in.attachBuffer(bytes("defgh"), 3L);
        // The retry after a failed peek starts again at "a", taking "de" from the new buffer.
        assertTrue(in.tryPeek(peeked, 5));
        assertEquals("abcde", text(peeked));

        byte[] read = new byte[6];
        assertEquals(6, in.read(read, 0, 6));
        // The read takes the kept "abc" and then "def" from the new buffer, ending at position 6.
        assertEquals("abcdef", text(read));
        assertEquals(6L, in.position2());
    }

    @Test
    public void aShortReadResumesAtItsOffsetWithTheNextBuffer() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("abcd"), 0L);
        byte[] out = new byte[8];
        // Only four bytes are there, so "abcd" lands in out[1] to out[4], the call returns false
        // and the position moves to 4.
        assertFalse(in.tryRead(out, 1, 6));
        assertEquals(4L, in.position2());
        in.sealSegment();
        in.attachBuffer(bytes("efgh"), 4L);

        // The pending read finishes first: the two bytes still owed, "ef", land in out[5] and
        // out[6], while out[0] and out[7] stay zero.
        assertTrue(in.tryRead(out, 0, 1));
        assertArrayEquals("\0abcdef\0".getBytes(StandardCharsets.US_ASCII), out);
        assertEquals(6L, in.position2());
        // Skips "g", so the following read finds only "h" and returns 1 though 8 bytes were asked
        // for.
        assertTrue(in.trySkip(1));
        assertEquals(1, in.read(out, 0, 8));
        assertEquals('h', out[0]);
    }
    @Test
    public void aShortSkipResumesItsRemainderWithTheNextBuffer() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("abc"), 0L);
        // Skips the three bytes present and returns false; the two still owed stay pending.
        assertFalse(in.trySkip(5));
        assertEquals(3L, in.position2());
        in.sealSegment();
        in.attachBuffer(bytes("defgh"), 3L);

        // Completes the pending skip of "de", ending at 5, so the argument 1 is not added on top.
        assertTrue(in.trySkip(1));
        assertEquals(5L, in.position2());
        byte[] read = new byte[3];
        assertEquals(3, in.read(read, 0, 3));
        assertEquals("fgh", text(read));
    }

    @Test
    public void bytesPeekedOverSeveralBufferChangesAreReadAndSkippedInOrder() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("ab"), 0L);
        byte[] peeked = new byte[5];
        // Two failed peeks keep bytes from two buffers; the third peek spans all three.
        assertFalse(in.tryPeek(peeked, 5));
        in.sealSegment();
        in.attachBuffer(bytes("cd"), 2L);
        assertFalse(in.tryPeek(peeked, 5));
        in.sealSegment();
        in.attachBuffer(bytes("efg"), 4L);
        assertTrue(in.tryPeek(peeked, 5));
        assertEquals("abcde", text(peeked));

        // The skip consumes the kept "ab", so the read continues with "c" and ends at position 5.
        assertTrue(in.trySkip(2));
        byte[] read = new byte[3];
        assertEquals(3, in.read(read, 0, 3));
        assertEquals("cde", text(read));
        assertEquals(5L, in.position2());
    }

    @Test
    public void aNewPeekRunMarksTheQueuedBytesWhereTheLastReadStopped() {
        MarkableBufferStream in = new MarkableBufferStream();
        in.attachBuffer(bytes("abc"), 0L);
        assertFalse(in.tryPeek(new byte[5], 5));
        in.sealSegment();
        in.attachBuffer(bytes("defgh"), 3L);
        assertTrue(in.tryPeek(new byte[5], 5));
        // Consumes "a", the first of the five bytes just peeked.
        assertEquals(1, in.read(new byte[1], 0, 1));

        byte[] peeked = new byte[3];
        // The new peek starts at "b", where the read stopped, not after "e", where the earlier
        // peek ended.
        assertTrue(in.tryPeek(peeked, 3));
        assertEquals("bcd", text(peeked));
        byte[] read = new byte[3];
        assertEquals(3, in.read(read, 0, 3));
        assertEquals("bcd", text(read));
    }
}
