/*
 * Builds response bodies from ByteBuffer chunks and checks how BufferChunks joins them into one
 * array, taking each buffer from its position to its limit. A whole single heap buffer can come
 * back without a copy, and an array built once is returned again on later reads. The copyOnRead
 * flag (third RawResponse argument, second BufferChunks argument) decides whether a partial buffer
 * in the list is replaced. The last flag is a one-shot claim that consumeFlag reports at most
 * once, and ExtendedNetworkResponse takes it over from the network response.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.converter.NetworkResponseToBytesConverter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/**
 * J4/J12 (API responses), BufferChunks, the body of a network response: the chunks join into one
 * array from each buffer's position, and the one-shot flag passes to the cached copy only once.
 */
public class BufferChunksTest {
    /**
     * Moving the position hides the leading bytes: chunk("xxbody", 2) reads as "body".
     */
    static ByteBuffer chunk(String s, int position) {
        ByteBuffer b = ByteBuffer.wrap(s.getBytes(StandardCharsets.US_ASCII));
        b.position(position);
        return b;
    }

    @Test
    public void chunksJoinFromTheirPositions() {
        for (boolean copyOnRead : new boolean[] {true, false}) {
            RawResponse response = new RawResponse(
                    200, Arrays.asList(chunk("head", 0), chunk("xxbody", 2)), null, copyOnRead, false);
            // The size counts readable bytes only: 4 from "head" plus 4 from "xxbody" past
            // position 2 gives 8, not 10.
            assertEquals(8, response.body.size());
            byte[] bytes = new NetworkResponseToBytesConverter().convertResponse(response);
            assertEquals("headbody", new String(bytes, StandardCharsets.US_ASCII));
            // The converter and toByteArray give the same bytes for both flag values.
            assertArrayEquals(bytes, response.body.toByteArray());
        }
    }

    @Test
    public void oneShotFlagMovesToTheCachedResponseOnce() {
        RawResponse network = new RawResponse(200, Arrays.asList(chunk("ab", 0)), null, true, true);
        ExtendedNetworkResponse cached = new ExtendedNetworkResponse(network, 10, 20, 1, true);
        // Once the cached response is built from it, the network body no longer reports the flag;
        // the cached body reports it once and then false.
        assertFalse(network.body.consumeFlag());
        assertTrue(cached.body.consumeFlag());
        assertFalse(cached.body.consumeFlag());
        // With copyOnRead false, the one-shot flag is not reported even though it was passed as
        // true.
        assertFalse(new RawResponse(200, Arrays.asList(chunk("ab", 0)), null, false, true).body.consumeFlag());
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    @Test
    public void readingTheBytesEndsTheOneShotClaim() {
        BufferChunks body = new BufferChunks(Arrays.asList(chunk("ab", 0)), true, true);
        // Reading the bytes first makes a later consumeFlag return false, although the claim was
        // never consumed.
        body.toByteArray();
        assertFalse(body.consumeFlag());
    }

    @Test
    public void withCopyOnReadOnlyAWholeSingleBufferIsHandedBackUncopiedAndACopyIsReused() {
        ByteBuffer whole = chunk("body", 0);
        BufferChunks body = new BufferChunks(Arrays.asList(whole), true, false);
        // Position 0 and a full limit over a heap array: the backing array itself comes back, and
        // the list keeps the original buffer.
        assertSame(whole.array(), body.toByteArray());
        assertSame(whole, body.buffers().iterator().next());

        ByteBuffer partial = chunk("xxbody", 2);
        body = new BufferChunks(Arrays.asList(partial), true, false);
        byte[] bytes = body.toByteArray();
        assertEquals("body", text(bytes));
        // A partial buffer is replaced in the list, and the array built from it is kept, so the
        // second call returns the very same object.
        assertNotSame(partial, body.buffers().iterator().next());
        assertSame(bytes, body.toByteArray());
    }

    @Test
    public void directBuffersAreCopiedWithoutMovingThem() {
        // flip leaves the direct buffer at position 0 with limit 2. Its bytes are joined after
        // "ab", and its position is still 0 afterwards.
        ByteBuffer direct = ByteBuffer.allocateDirect(2);
        direct.put("cd".getBytes(StandardCharsets.US_ASCII)).flip();
        BufferChunks body = new BufferChunks(Arrays.asList(chunk("ab", 0), direct), true, false);
        assertEquals("abcd", text(body.toByteArray()));
        assertEquals(0, direct.position());
    }

    @Test
    public void withoutCopyOnReadAWholeSingleBufferIsHandedBackAndAPartialOneIsCopied() {
        ByteBuffer whole = chunk("body", 0);
        assertSame(whole.array(), new BufferChunks(Arrays.asList(whole), false, false).toByteArray());
        BufferChunks body = new BufferChunks(Arrays.asList(chunk("xxbody", 2)), false, false);
        byte[] bytes = body.toByteArray();
        assertEquals("body", text(bytes));
        assertSame(bytes, body.toByteArray());
        // The limit counts too: the bytes past limit 4 are left out.
        ByteBuffer cut = chunk("bodyxx", 0);
        cut.limit(4);
        assertEquals("body", text(new BufferChunks(Arrays.asList(cut), false, false).toByteArray()));
    }
}
