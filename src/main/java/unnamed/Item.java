/*
 * Stages one payload for a slot of a MemoryMappedCircularBuffer and writes it out. setData may
 * gzip the bytes and decides whether they fit inline. persist then records the compression bit in
 * the slot header. It writes the bytes either into mapped memory or, when the staged size is 0, to
 * overflow storage: one file per slot position, or an in-memory store when the buffer has no file.
 * deleteItem removes such overflow entries, and checkItemBounds validates header sizes in strict
 * mode.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import libcore.io.Memory;
import com.google.protobuf.ByteString;

public final class Item 
{
	public int compressed;
	public int size;
	public ByteString data;
	private final int maxInlineSize;
	public final MemoryMappedCircularBuffer overflow;
	public final int index;

	public Item(MemoryMappedCircularBuffer memoryMappedCircularBuffer, int i, int i2) {
		this.overflow = memoryMappedCircularBuffer;
		this.maxInlineSize = i;
		this.index = i2;
	}

	public final void checkItemBounds(int i, int i2) {
		MemoryMappedCircularBuffer memoryMappedCircularBuffer = this.overflow;
		if (memoryMappedCircularBuffer.strict) {
			int i3 = memoryMappedCircularBuffer.sizeLayout;
			// The size field is (sizeLayout >>> 16) bits wide and starts at bit i × 8 plus the low
			// 16 bits of sizeLayout, which the char cast extracts.
			int i4 = (int) memoryMappedCircularBuffer.readBits((i * 8) + ((char) i3), i3 >>> 16);
			// The header size rounds itemBitCount up to whole bytes, so 13 bits need 2 bytes.
			if (i2 < (memoryMappedCircularBuffer.itemBitCount + 7) >>> 3) {
				throw new IllegalStateException("Data offset is less than header size");
			}
			if (i4 < i2) {
				throw new IllegalStateException("Size is less than item header size");
			}
		}
	}

	public final void setData(ByteString byteString, int i) {
		int size = byteString.size();
		if (size <= 0) {
			throw new IllegalArgumentException();
		}
		int i2 = 0;
		// Only payloads larger than maxInlineSize are compressed; a failed or unhelpful
		// compression reports FAILED_COMPRESS and keeps the raw bytes.
		if (size > this.maxInlineSize) {
			int i3 = StartupConstants.VALUE;
			ByteString byteString2 = null;
			try {
				ByteString byteString3;
				try (ByteString.Output byteBuilder = ByteString.newOutput(byteString.size());
						GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteBuilder)) {
					byteString.writeTo(gZIPOutputStream);
					gZIPOutputStream.finish();
					byteString3 = byteBuilder.toByteString();
				}
				// The compressed form is kept only when it is actually smaller
				if (byteString.size() > byteString3.size() && byteString3.size() > 0) {
					byteString2 = byteString3;
				}
			} catch (IOException unused) {
			}
			if (byteString2 != null) {
				size = byteString2.size();
				i2 = 1;
				byteString = byteString2;
			} else {
				this.overflow.errors.onError(BufferStatus.FAILED_COMPRESS);
			}
		}
		MemoryMappedCircularBuffer memoryMappedCircularBuffer = this.overflow;
		// The limit is the smaller of the caller's i and the largest value the size field can hold
		// minus the header; a 16-bit field with 2 header bytes gives 65533. Size 0 routes the
		// payload to overflow storage in persist rather than dropping it.
		if (size > Math.min((long) i, (1L << (memoryMappedCircularBuffer.sizeLayout >>> 16)) - 1L - ((memoryMappedCircularBuffer.itemBitCount + 7) >>> 3))) {
			this.overflow.errors.onError(BufferStatus.ITEM_USED_OVERFLOW);
			size = 0;
		}
		this.data = byteString;
		this.compressed = i2;
		this.size = size;
	}

	public final void deleteItem(int bitStart, int itemIndex) {
		MemoryMappedCircularBuffer memoryMappedCircularBuffer = this.overflow;
		int i2 = memoryMappedCircularBuffer.sizeLayout;
		// Overflow is removed only when the slot's stored size field equals itemIndex, and the
		// entry is keyed by the slot position bitStart.
		if (((int) memoryMappedCircularBuffer.readBits((bitStart * 8) + ((char) i2), i2 >>> 16)) == itemIndex) {
			if (memoryMappedCircularBuffer.file != null) {
				if (!CrashFileDeleter.deleteQuietly(new CrashFile(new File(memoryMappedCircularBuffer.overflowFile, String.valueOf(bitStart))), memoryMappedCircularBuffer.errorHandler)) {
					memoryMappedCircularBuffer.errors.onError(BufferStatus.COULD_NOT_DELETE_OVERFLOW);
				}
			} else {
				memoryMappedCircularBuffer.inMemoryOverflow.remove(bitStart);
			}
		}
	}

	public final void persist(int i, int i2) {
		ByteString byteString = this.data;
		MemoryMappedCircularBuffer memoryMappedCircularBuffer = this.overflow;
		File file = memoryMappedCircularBuffer.overflowFile;
		byteString.size();
		int i3 = memoryMappedCircularBuffer.sizeLayout;
		memoryMappedCircularBuffer.readBits((i * 8) + ((char) i3), i3 >>> 16);
		int i4 = this.compressed;
		int i5 = this.index;
		int bit = i5 & 7;
		// Example: index 10 selects bit 2 of the byte at offset 1 past position i.
		long flagAddress = memoryMappedCircularBuffer.address + i + ((i5 >> 3) & 8191);
		// Stores the compression flag in the item's header bit
		Memory.pokeByte(flagAddress, (byte) ((Memory.peekByte(flagAddress) & ~(1 << bit)) | ((i4 & 1) << bit)));
		if (this.size == 0) {
			if (memoryMappedCircularBuffer.file != null) {
				// The directory is attempted once per buffer. dirCreated is set even if mkdirs
				// failed, and any exception goes to errorHandler when one exists.
				if (!memoryMappedCircularBuffer.dirCreated) {
					FileSupplier fileSupplier = new FileSupplier(file);
					WarningLogger errorHandler = memoryMappedCircularBuffer.errorHandler;
					try {
						File dir = fileSupplier.file;
						if (dir != null) {
							dir.mkdirs();
						}
					} catch (Exception e) {
						if (errorHandler != null) {
							errorHandler.logWarning("!createDirectoryQuietly", e);
						}
					}
					this.overflow.dirCreated = true;
				}
				try {
					MemoryMappedCircularBuffer memoryMappedCircularBuffer3 = this.overflow;
					File file2 = memoryMappedCircularBuffer3.overflowFile;
					String valueOf = String.valueOf(i);
					// Opened in append mode, so the bytes go after anything already in the file
					// for this position.
					try (FileOutputStream fileOutputStream = new FileOutputStream(new File(file2, valueOf), true)) {
						byteString.writeTo(fileOutputStream);
						if (memoryMappedCircularBuffer3.checksumMask != 0L) {
							long computeChecksum = MemoryMappedCircularBuffer.computeChecksum(byteString);
							// Checksum is appended little-endian
							for (int i6 = 0; i6 < 8; i6++) {
								fileOutputStream.write((byte) (computeChecksum & 255));
								computeChecksum >>>= 8;
							}
						}
					}
				} catch (IOException unused) {
					this.overflow.errors.onError(BufferStatus.COULD_NOT_SERIALIZE_OVERFLOW);
				}
			} else {
				memoryMappedCircularBuffer.inMemoryOverflow.append(i, byteString);
			}
		} else {
			// Inline bytes start i2 bytes into the slot and are copied one at a time.
			long j = this.overflow.address + (i + i2);
			for (int i6 = 0; i6 < byteString.size(); i6++) {
				Memory.pokeByte(i6 + j, byteString.byteAt(i6));
			}
			byteString.size();
		}
		// Clearing the staged fields means each persist needs a fresh setData, because a null data
		// fails at the size call above.
		this.size = 0;
		this.compressed = 0;
		this.data = null;
	}
}
