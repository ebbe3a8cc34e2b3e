/*
 * Presents ByteBuffers, supplied one at a time through attachBuffer, as one stream with resumable
 * reads, skips and peeks. Bytes come from the queued buffers in order, then from current. A peek
 * marks every buffer and reads ahead without moving position; the next read, skip or resetToMark
 * rewinds all buffers to those marks. attachBuffer throws until initialize or sealSegment has set
 * ready, so sealSegment must run before each replacement of current.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MarkableBufferStream implements MarkableStream {
   
	/**
	 * True when attachBuffer may run; set by initialize and sealSegment, cleared by attachBuffer.
	 */
	private boolean ready;

    private List buffers = new ArrayList();

    /**
     * Where a resumed tryRead or tryPeek writes into the caller's array; trySkip uses only
     * pendingLength.
     */
    private int pendingOffset;

    private int pendingLength;
    
    public ByteBuffer current;
    
    public boolean pending;
    
    public boolean marked;
    
    /**
     * Position of the next unread byte, not counting peeked bytes; -1 until the first
     * attachBuffer.
     */
    public long position;
    
    /**
     * Bytes peeked since the mark was set; cleared by resetToMark.
     */
    public long markedCount;
    
    public MarkableBufferStream() {
    	initialize();
    }
    
    // Reads across the queued buffers first, then the current one.
    private final int readFromBuffers(final byte[] buf, final int off, final int len) {
        int done = 0;
        for(int i = 0; i < buffers.size() + 1 && done < len; i++) {
            final ByteBuffer buffer;
            if(i == buffers.size()) {
                buffer = current;
            } else {
                buffer = (ByteBuffer)buffers.get(i);
            }
            final int todo = Math.min(len - done, buffer.remaining());
            buffer.get(buf, off + done, todo);
            done = done + todo;
        }
        return done;
    }

    /**
     * Rebuilds the list only when the first queued buffer is exhausted, since reads drain buffers
     * in order, and keeps every buffer with bytes left.
     */
    private final void dropEmptyBuffers() {
        if(buffers.isEmpty() || ((ByteBuffer)buffers.get(0)).hasRemaining()) {
            return;
        }
        final List tmp = new ArrayList();
        final Iterator bufferIter = buffers.iterator();
        while(bufferIter.hasNext()) {
            final ByteBuffer buffer = (ByteBuffer)bufferIter.next();
            if(buffer.remaining() > 0) {
                tmp.add(buffer);
            }
        }
        buffers = tmp;
    }

    public final int read(final byte[] buf, final int off, final int len) {
        // Rewinds any peek first so peeked bytes are read again.
        resetToMark();
        final int done = readFromBuffers(buf, off, len);
        position = position + (long)done;
        dropEmptyBuffers();
        return done;
    }

    public final long length() {
        return -1;
    }
    
    public final long position2() {
        return position;
    }

    // Copies the bytes peeked since the mark into a queued buffer so they survive replacing the current one.
    public final void sealSegment() {
    	if(marked) {
            // current.position() is taken before reset() moves current back to its mark, so with
            // the mark at 3 and the peek end at 10, bufLen is 7 and the copy leaves current at 10
            // again.
            final int bufLen = current.position() - ((Buffer)current).reset().position();
            final ByteBuffer reset = ByteBuffer.wrap(new byte[bufLen]);
            current.get(reset.array(), 0, bufLen);
            ((Buffer)reset).mark().position(reset.capacity());
            buffers.add(reset);
    	}
        ready = true;
    }
    
    public final void attachBuffer(final ByteBuffer newBuffer, final long newPosition) {
    	if(!ready)
            throw new IllegalStateException();
        // Only the first attached buffer sets the position; later ones continue the running count.
        if(position == -1)
            position = newPosition;
        // Marking the new buffer gives a later reset or sealSegment a point to return to.
        current = newBuffer;
        ((Buffer)current).mark();
        ready = false;
    }
    
    public final void initialize() {
        ready = true;
        buffers.clear();
        current = ByteBuffer.wrap(new byte[0]);
        position = -1;
        markedCount = 0;
        pending = false;
    }
    
    public final void resetToMark() {
        if(!marked) {
            return;
        }
        marked = false;
        final Iterator markStreamIter = buffers.iterator();
        while(markStreamIter.hasNext()) {
            final ByteBuffer buffer = (ByteBuffer)markStreamIter.next();
            ((Buffer)buffer).reset();
        }
        ((Buffer)current).reset();
        markedCount = 0;
    }
    
    public boolean isComplete() {
    	throw null;
    }
    
    public final boolean tryRead(final byte[] buf, int off, int len) {
        resetToMark();
        // pending is shared by tryRead, trySkip and tryPeek, so after a false return the next call
        // resumes the leftover and ignores its own off and len; asking for 10 bytes with 6
        // available stores offset off+6 and length 4.
        if(pending) {
            off = pendingOffset;
            len = pendingLength;
        }
        final int done = readFromBuffers(buf, off, len);
        if(done != len) {
            pending = true;
            pendingOffset = off + done;
            pendingLength = len - done;
        } else {
            pending = false;
        }
        position = position + (long)done;
        dropEmptyBuffers();
        return !pending;
    }

    public final boolean trySkip(int len) {
        resetToMark();
        if(pending) {
            len = pendingLength;
        }
        int done = 0;
        for(int i = 0; i < buffers.size() + 1 && done < len; i++) {
            final ByteBuffer buffer;
            if(i == buffers.size()) {
                buffer = current;
            } else {
                buffer = (ByteBuffer)buffers.get(i);
            }
            final int todo = Math.min(len - done, buffer.remaining());
            ((Buffer)buffer).position(buffer.position() + todo);
            done = done + todo;
        }
        if(done != len) {
            pending = true;
            pendingLength = len - done;
        } else {
            pending = false;
        }
        position = position + (long)done;
        dropEmptyBuffers();
        return !pending;
    }

    // Reads without consuming: all buffers are marked so the next read or skip rewinds to here.
    public final boolean tryPeek(final byte[] buf, final int len_) {
        // Marks are set only on the first peek after a rewind, so successive peeks return
        // successive bytes.
        if(!marked) {
            marked = true;
            final Iterator markStreamIter = buffers.iterator();
            while(markStreamIter.hasNext()) {
                final ByteBuffer buffer = (ByteBuffer)markStreamIter.next();
                ((Buffer)buffer).mark();
            }
            ((Buffer)current).mark();
        }
        final int off;
        final int len;
        if(pending) {
            off = pendingOffset;
            len = pendingLength;
        } else {
            // A fresh peek fills buf from index 0.
            off = 0;
            len = len_;
        }
        final int done = readFromBuffers(buf, off, len);
        final boolean pending1_;
        if(done != len) {
            pending = true;
            pendingOffset = off + done;
            pendingLength = len - done;
            pending1_ = true;
        } else {
            pending = false;
            pending1_ = false;
        }
        // position stays unchanged; only markedCount grows.
        markedCount = markedCount + (long)done;
        return !pending1_;
    }
    
}
