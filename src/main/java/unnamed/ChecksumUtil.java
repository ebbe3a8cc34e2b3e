/*
 * Turns a byte array into a ChecksumRequest. splitIntoChunks cuts the input into pieces of at most
 * 255 bytes, scrambleChunk turns each piece into a 256-byte block that is added to chunks, and the
 * MD5 of the whole input becomes checksum. The MD5 MessageDigest is created once on a background
 * thread by Md5Initializer. computeMd5 starts that thread on first use, waits on md5Ready for up
 * to two seconds, and uses the shared digest under md5Lock.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

final class ChecksumUtil {
    /**
     * Set by Md5Initializer and left null if MD5 is unavailable. It is one stateful instance, and
     * computeMd5 touches it only while holding md5Lock.
     */
    public static MessageDigest md5Digest = null;
    private static final Object md5Lock = new Object();

    static boolean md5Started = false;
    /**
     * Counted down once by Md5Initializer, whether or not MD5 was found.
     */
    static final CountDownLatch md5Ready = new CountDownLatch(1);

    private static final Object startLock = new Object();
    static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Returns null for empty input; otherwise returns a builder with one scrambled block per
     * chunk, so 600 bytes give three chunks of 255, 255 and 90 bytes. Scrambling and the MD5 step
     * can throw NoSuchAlgorithmException.
     */
    static ChecksumRequestBuilder buildChecksumProto(final byte[] data, final String key) throws NoSuchAlgorithmException {
        final Vector chunkList = splitIntoChunks(data);
        ChecksumRequestBuilder checksumRequestBuilder = null;
        if (chunkList != null && !chunkList.isEmpty()) {
            checksumRequestBuilder = (ChecksumRequestBuilder)ChecksumRequest.DEFAULT_INSTANCE.createBuilder();
            final int size = chunkList.size();
            for (int i = 0; i < size; ++i) {
                final byte[] scrambled = scrambleChunk((byte[])chunkList.get(i), key, false);
                final ByteString empty = ByteString.EMPTY;
                ByteString byteString;
                {
                    final byte[] array = new byte[256];
                    System.arraycopy(scrambled, 0, array, 0, 256);
                    byteString = ByteString.copyFrom(array);
                }
                // copyOnWrite runs before each change to the builder's instance, and an immutable
                // chunks list is swapped for a mutable copy before the add.
                checksumRequestBuilder.copyOnWrite();
                final ChecksumRequest checksumRequest = (ChecksumRequest)checksumRequestBuilder.instance;
                final ByteStringList chunks = checksumRequest.chunks;
                if (!chunks.isMutable()) {
                    checksumRequest.chunks = GeneratedMessageLite.mutableCopy(chunks);
                }
                checksumRequest.chunks.add(byteString);
            }
            // The checksum covers the original data, not the scrambled blocks.
            final byte[] digest = computeMd5(data);
            final ByteString empty2 = ByteString.EMPTY;
            final int length = digest.length;
            ByteString checksumBytes;
            {
                if (length == 0) {
                    checksumBytes = ByteString.EMPTY;
                }
                else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    final byte[] array2 = new byte[length];
                    System.arraycopy(digest, 0, array2, 0, length);
                    checksumBytes = ByteString.copyFrom(array2);
                }
            }
            checksumRequestBuilder.copyOnWrite();
            final ChecksumRequest checksumRequest2 = (ChecksumRequest)checksumRequestBuilder.instance;
            checksumBytes.getClass();
            checksumRequest2.bits |= 0x1;
            checksumRequest2.checksum = checksumBytes;
        }
        return checksumRequestBuilder;
    }

    /**
     * Later calls find md5Started already set and return without starting another thread.
     */
    static void startMd5Init() {
        synchronized (ChecksumUtil.startLock) {
            if (!ChecksumUtil.md5Started) {
                ChecksumUtil.md5Started = true;
                new Thread(new Md5Initializer()).start();
            }
        }
    }

    /**
     * The lock is held across the wait, reset, update and digest, so concurrent callers cannot
     * interleave on the shared digest. Callers after the first find the latch already released, so
     * the wait returns at once.
     */
    public static byte[] computeMd5(final byte[] input) throws NoSuchAlgorithmException {
        synchronized (ChecksumUtil.md5Lock) {
            startMd5Init();
            MessageDigest md5Digest = null;
            try {
                // a timeout or interruption leaves the digest unavailable
                if (ChecksumUtil.md5Ready.await(2L, TimeUnit.SECONDS) && ChecksumUtil.md5Digest != null) {
                    md5Digest = ChecksumUtil.md5Digest;
                }
            }
            catch (InterruptedException ex) {
                // Restores the interrupt flag; the local digest stays null, so the call fails
                // below.
                Thread.currentThread().interrupt();
            }
            if (md5Digest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            md5Digest.reset();
            md5Digest.update(input);
            return ChecksumUtil.md5Digest.digest();
        }
    }

    /**
     * Builds a 256-byte block from a length byte, the payload and random padding, optionally
     * prefixed by its 16-byte MD5. It then applies the transforms and, given a non-empty key, XORs
     * the block with a key-derived stream. Input longer than 255 bytes (239 with withDigest) is
     * replaced by a serialized ClientInfo3 with presence bit 0x80000 and limit 4096.
     */
    public static byte[] scrambleChunk(final byte[] input, final String key, final boolean withDigest) throws NoSuchAlgorithmException {
        final int oversized = input.length > (withDigest ? 239 : 255) ? 1 : 0;
        byte[] payload = input;
        if (oversized != 0) {
            final ClientInfoBuilder3 clientInfoBuilder3 = (ClientInfoBuilder3)ClientInfo3.DEFAULT_INSTANCE.createBuilder();
            clientInfoBuilder3.copyOnWrite();
            final ClientInfo3 clientInfo3 = (ClientInfo3)clientInfoBuilder3.instance;
            clientInfo3.presence |= 0x80000;
            clientInfo3.limit = 4096L;
            payload = ((ClientInfo3)clientInfoBuilder3.build()).toByteArray();
        }
        final int blockSize = (withDigest ? 239 : 255) + 1;
        // The length is cast to a byte, so a 255-byte payload is stored as 0xFF.
        final int lengthByte = (byte)payload.length;
        byte[] block;
        // Without the digest, a 90-byte chunk becomes 1 length byte, 90 data bytes and 165 random
        // bytes, 256 in all; a 255-byte chunk needs no padding.
        if (payload.length < (withDigest ? 239 : 255)) {
            final byte[] padding = new byte[(withDigest ? 239 : 255) - payload.length];
            new SecureRandom().nextBytes(padding);
            block = ByteBuffer.allocate(blockSize).put((byte)lengthByte).put(payload).put(padding).array();
        }
        else {
            block = ByteBuffer.allocate(blockSize).put((byte)lengthByte).put(payload).array();
        }
        byte[] prepared = block;
        if (withDigest) {
            // With withDigest the block is 240 bytes, and the 16-byte MD5 in front brings it to
            // 256.
            final byte[] digest = computeMd5(block);
            prepared = ByteBuffer.allocate(256).put(digest).put(block).array();
        }
        final byte[] output = new byte[256];
        // The first 12 transforms run in order, each reading prepared and writing into output.
        final BlockTransform[] transforms = new BlockTransforms().transforms;
        for (int length = transforms.length, i = 0; i < 12; ++i) {
            transforms[i].transform(prepared, output);
        }
        if (key != null && key.length() > 0) {
            String keyText = key;
            // The key is capped at 32 characters before UTF-8 encoding, so multi-byte characters
            // can still give more than 32 key bytes.
            if (key.length() > 32) {
                keyText = key.substring(0, 32);
            }
            final byte[] keyBytes = keyText.getBytes(ChecksumUtil.UTF_8);
            final byte[] state = new byte[256];
            for (int j = 0; j < 256; ++j) {
                state[j] = (byte)j;
            }
            int swapIndex = 0;
            // Key schedule: each position k is swapped with the one at the running index plus
            // state[k] plus the key byte at k mod key length. The bytes are signed, but masking
            // with 0xFF keeps only the low eight bits, so the sum matches unsigned arithmetic.
            for (int k = 0; k < 256; ++k) {
                final byte held = state[k];
                final int next = (swapIndex + held + keyBytes[k % keyBytes.length]) & 0xFF;
                state[k] = state[next];
                state[next] = held;
                swapIndex = next;
            }
            // XOR the output with an RC4-style keystream derived from the key
            int counter = 0;
            int mixIndex = 0;
            for (int pos = 0; pos < 256; ++pos) {
                counter = counter + 1 & 0xFF;
                final byte current = state[counter];
                mixIndex = (mixIndex + current) & 0xFF;
                state[counter] = state[mixIndex];
                state[mixIndex] = current;
                output[pos] ^= state[(state[counter] + current) & 0xFF];
            }
        }
        return output;
    }

    /**
     * Returns null for empty input; otherwise returns ceil(length / 255) slices with only the last
     * one shorter, so 255 bytes give one slice and 256 give slices of 255 and 1.
     */
    static Vector splitIntoChunks(final byte[] data) {
        if (data.length <= 0) {
            return null;
        }
        final int chunkCount = (254 + data.length) / 255;
        final Vector<byte[]> chunks = new Vector<byte[]>();
        int index = 0;
        while (index < chunkCount) {
            final int start = index * 255;
            try {
                int end = data.length;
                if (end - start > 255) {
                    end = start + 255;
                }
                chunks.add(Arrays.copyOfRange(data, start, end));
                ++index;
            }
            catch (IndexOutOfBoundsException ex) {
                return null;
            }
        }
        return chunks;
    }
}
