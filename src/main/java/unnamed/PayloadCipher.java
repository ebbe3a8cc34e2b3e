/*
 * Encrypts serialized protobuf bytes into fixed 256-byte blocks and packs them into a
 * ClientRequest3 along with an MD5 digest of the whole input. init must run first: it supplies the
 * SecureRandom used for padding and creates the MessageDigest, and both fields are null until
 * then. buildRequest splits the input into slices of up to 255 bytes and passes each to encrypt.
 * encrypt prefixes a length byte, pads with random bytes, optionally prepends a digest, and
 * applies twelve table transforms. For a non-empty key it then XORs in an RC4-style keystream.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PayloadCipher {
    private SecureRandom random;
    /**
     * Guards the shared digest, because buildRequest and encrypt are not synchronized, while init
     * and isInitialized lock on the instance.
     */
    public final Object digestLock;
    public MessageDigest digest;
    private final Metrics3 trace;
    /**
     * Set only after MD5 is obtained in init, and read under the instance lock.
     */
    private boolean initialized;

    public PayloadCipher(Metrics3 trace) {
        super();
        this.digestLock = new Object();
        this.initialized = false;
        this.trace = trace;
    }

    public final ClientRequestBuilder3 buildRequest(byte[] data, String key) {
        ClientRequestBuilder3 builder = (ClientRequestBuilder3) ClientRequest3.DEFAULT_INSTANCE.createBuilder();
        byte[] digestBytes;
        // The digest covers the whole input before it is split.
        synchronized (this.digestLock) {
            this.digest.reset();
            this.digest.update(data);
            digestBytes = this.digest.digest();
        }
        int digestLength = digestBytes.length;
        ByteString digestString;
        if (digestLength == 0) {
            digestString = ByteString.EMPTY;
        } else {
            if (digestLength < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + digestLength);
            byte[] digestCopy = new byte[digestLength];
            System.arraycopy(digestBytes, 0, digestCopy, 0, digestLength);
            digestString = ByteString.copyFrom(digestCopy);
        }
        builder.copyOnWrite();
        ClientRequest3 request = (ClientRequest3) builder.instance;
        digestString.getClass();
        request.bitField0_ |= 1;
        request.digest_ = digestString;
        int length = data.length;
        ArrayList chunks = new ArrayList();
        // The chunk count is (length - 1) / 255 + 1 with integer division. For example, 600 bytes
        // give 3 chunks of 255, 255 and 90 bytes. An empty input still gives one empty chunk,
        // because -1 / 255 truncates to 0.
        int index = 0;
        // split the payload into pieces of at most 255 bytes
        while (index < ((length + -1) / 255 + 1)) {
            int start = (index * 255);
            int end = (start + 255);
            if (length <= end) {
                end = length;
            }
            chunks.add(Arrays.copyOfRange(data, start, end));
            index++;
        }
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            // Without the digest the limit is 255, so every slice fits and encrypt returns a
            // 256-byte block, which is copied into the list.
            byte[] encrypted = this.encrypt(((byte[]) iterator.next()), key, false);
            byte[] chunkCopy = new byte[256];
            System.arraycopy(encrypted, 0, chunkCopy, 0, 256);
            ByteString chunk = ByteString.copyFrom(chunkCopy);
            builder.copyOnWrite();
            ClientRequest3 chunkRequest = (ClientRequest3) builder.instance;
            ProtobufList chunkList = chunkRequest.chunks_;
            // The list may be unmodifiable, so a mutable copy replaces it before the add.
            if (!chunkList.isModifiable()) {
                chunkRequest.chunks_ = GeneratedMessageLite.mutableCopy(chunkList);
            }
            chunkRequest.chunks_.add(chunk);
        }
        return builder;
    }

    /**
     * A missing MD5 algorithm is recorded on the trace and swallowed, which leaves initialized
     * false. Any other failure is recorded and rethrown. The trace is decremented in every case.
     */
    public final synchronized void init(SecureRandom random) {
        Trace initTrace = new Trace(202, this.trace.tracer);
        try {
            if (initTrace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }
            initTrace.startTime = SystemClock.uptimeMillis();
            this.random = random;
            this.digest = MessageDigest.getInstance("MD5");
            this.initialized = true;
        } catch (NoSuchAlgorithmException e) {
            if (initTrace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }
            initTrace.error = e;
        } catch (Throwable e) {
            if (initTrace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }
            initTrace.error = e;
            throw e;
        } finally {
            initTrace.decrement();
        }
    }

    public final synchronized boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Throws IllegalArgumentException when data exceeds the limit: 239 bytes with a digest, 255
     * without.
     */
    public final byte[] encrypt(byte[] data, String key, boolean withDigest) {
        int length = data.length;
        int limit;
        if (withDigest) {
            limit = 239;
        } else {
            limit = 255;
        }
        if (length > limit) {
            throw new IllegalArgumentException();
        }
        // The block is limit + 1 bytes and starts with the data length as one byte; 200 bytes of
        // data store 200 cast to a signed byte, which is -56.
        ByteBuffer buffer = ByteBuffer.allocate((limit + 1)).put(((byte) length));
        // pad with random bytes up to the block limit
        if (length < limit) {
            // Random padding brings the data to exactly limit bytes, so the buffer fills
            // completely.
            int padLength = (limit - length);
            byte[] padding = new byte[padLength];
            this.random.nextBytes(padding);
            data = Arrays.copyOf(data, (length + padLength));
            System.arraycopy(padding, 0, data, length, padLength);
        }
        byte[] block = buffer.put(data).array();
        if (withDigest) {
            // A 16-byte MD5 plus the 240-byte block fills exactly 256 bytes.
            ByteBuffer digestBuffer = ByteBuffer.allocate(256);
            byte[] blockDigest;
            synchronized (this.digestLock) {
                this.digest.reset();
                this.digest.update(block);
                blockDigest = this.digest.digest();
            }
            block = digestBuffer.put(blockDigest).put(block).array();
        }
        byte[] output = new byte[256];
        BlockTransform2[] transforms = new BlockTransformTable().transforms;
        // Each of the twelve transforms reads the same block and writes into the shared output
        // array.
        for (int i = 0; i < 12; i++) {
            transforms[i].transform(block, output);
        }
        // A null or empty key leaves the transform output unchanged.
        if ((key != null) && (!key.isEmpty())) {
            byte[] keyBytes;
            // The key is cut to 32 characters before UTF-8 encoding, so multi-byte characters can
            // yield more than 32 bytes.
            if (key.length() <= 32) {
                keyBytes = key.getBytes(StandardCharsets.UTF_8);
            } else {
                keyBytes = key.substring(0, 32).getBytes(StandardCharsets.UTF_8);
            }
            byte[] state = new byte[256];
            int fill = 0;
            while (fill < 256) {
                state[fill] = ((byte) fill);
                fill++;
            }
            int i = 0;
            int j = 0;
            // In the key schedule, masking with 255 keeps indices in range even though Java bytes
            // are signed.
            while (i < 256) {
                byte swap = state[i];
                j = (j + swap + keyBytes[(i % keyBytes.length)] & 255);
                state[i] = state[j];
                state[j] = swap;
                i++;
            }
            int x = 0;
            int y = 0;
            int position = 0;
            // Generates 256 keystream bytes and XORs one into each output position.
            while (position < 256) {
                x = ((x + 1) & 255);
                byte swap = state[x];
                y = ((y + swap) & 255);
                state[x] = state[y];
                state[y] = swap;
                output[position] ^= state[(state[x] + swap) & 255];
                position++;
            }
        }
        return output;
    }
}
