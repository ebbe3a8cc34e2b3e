/*
 * Ties one use of a MemoryMappedBuffer to a try-with-resources scope: construction records the
 * buffer's length and picks a release offset, and close() releases that range and clears the
 * buffer's activeLease.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

public final class BufferLease implements AutoCloseable
{
	public final MemoryMappedBuffer buffer;
	public final boolean isShared;
	public final boolean ownsBacking;
	public final int length;
	public final long offset;

	public BufferLease(MemoryMappedBuffer b0) {
		this.buffer = b0;
		this.isShared = this.buffer.mode == 2;
		// Only a mode-2 buffer without a backing uses baseAddress as the offset and registers this
		// lease as activeLease; every other buffer releases from offset 0.
		this.ownsBacking = this.isShared && this.buffer.backing == null;
		this.length = this.buffer.length;
		if (this.ownsBacking) {
			this.offset = this.buffer.baseAddress;
			this.buffer.activeLease = this;
		} else {
			this.offset = 0L;
		}
	}

	@Override
	public final void close() {
		MemoryMappedBuffer buffer = this.buffer;
		int length = this.length;
		buffer.release(this.offset, length);
		this.buffer.activeLease = null;
	}
}
