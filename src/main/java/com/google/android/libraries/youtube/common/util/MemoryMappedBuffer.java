package com.google.android.libraries.youtube.common.util;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.GZIPInputStream;

import libcore.io.Memory;

import unnamed.BufferStatus;
import unnamed.BufferStatusErrorListener;

/**
 * A file of a fixed length mapped read-write and shared into memory, read and written through
 * {@link #address}. State 1 is unmapped and 2 is mapped; the file may be replaced only while the
 * buffer is unmapped.
 */
public class MemoryMappedBuffer {
    /** The file to map; may be null until one is set. */
    public File file;
    /** Mapped length in bytes. */
    public final int length;
    /** Native address of the mapping while {@link #state} is 2, otherwise 0. */
    public long address;
    /** 1 while unmapped, 2 while mapped. */
    public int state = 1;
    /** Receives every status the buffer reports besides success. */
    public BufferStatusErrorListener errors = BufferStatusErrorListener.NO_OP;

    public MemoryMappedBuffer(File file, int length) {
        this.file = file;
        this.length = length;
    }

    /**
     * Maps the file, creating it or growing it to {@link #length} bytes first. A mapped buffer is
     * left as it is. New bytes read as zero.
     */
    public BufferStatus load() {
        if (this.state == 2) {
            return BufferStatus.SUCCESS;
        }
        if (this.file == null) {
            return BufferStatus.FAILED_MMAP_OPEN;
        }
        RandomAccessFile randomAccessFile;
        try {
            randomAccessFile = new RandomAccessFile(this.file, "rw");
        } catch (IOException | RuntimeException e) {
            return BufferStatus.FAILED_MMAP_OPEN;
        }
        try {
            try {
                if (randomAccessFile.length() < this.length) {
                    randomAccessFile.setLength(this.length);
                }
            } catch (IOException e) {
                return BufferStatus.FAILED_MMAP_FTRUNCATE;
            }
            try {
                this.address = Os.mmap(0L, this.length, OsConstants.PROT_READ | OsConstants.PROT_WRITE,
                        OsConstants.MAP_SHARED, randomAccessFile.getFD(), 0L);
            } catch (ErrnoException | IOException e) {
                this.address = 0L;
                return BufferStatus.FAILED_MMAP_MMAP;
            }
            this.state = 2;
            return BufferStatus.SUCCESS;
        } finally {
            // The mapping stays valid once the descriptor is closed.
            try {
                randomAccessFile.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Unmaps the buffer if it is mapped; the file stays as it is. */
    public BufferStatus unmap() {
        if (this.state != 2) {
            return BufferStatus.SUCCESS;
        }
        long mapped = this.address;
        this.address = 0L;
        this.state = 1;
        try {
            Os.munmap(mapped, this.length);
        } catch (ErrnoException e) {
            return BufferStatus.FAILED_UNMAP;
        }
        return BufferStatus.SUCCESS;
    }

    /**
     * Sum of the 8-byte words at {@code start}, {@code start + 8}, ... up to and including the word
     * at {@code end}, so adding n to one word adds n to the checksum. checksum(8, 16376) covers
     * bytes 8 to 16383; an end below start sums nothing.
     */
    public long checksum(int start, int end) {
        long sum = 0L;
        for (long at = start; at <= end; at += 8) {
            sum += Memory.peekLong(this.address + at, false);
        }
        return sum;
    }

    /**
     * Reads {@code width} bits (at most 64) starting at bit {@code bitOffset} of the mapping. Bits
     * are numbered from the low bit of each byte up, byte after byte, so bit 9 is bit 1 of byte 1.
     */
    public final long readBits(int bitOffset, int width) {
        long value = 0L;
        int done = 0;
        while (done < width) {
            final int bit = bitOffset + done;
            final int shift = bit & 7;
            final int taken = Math.min(8 - shift, width - done);
            final long bits = (Memory.peekByte(this.address + (bit >> 3)) & 0xFF) >>> shift & (1 << taken) - 1;
            value |= bits << done;
            done += taken;
        }
        return value;
    }

    /**
     * Writes the low {@code width} bits (at most 64) of {@code value} at bit {@code bitOffset}, in
     * the bit order {@link #readBits} reads; the other bits of the bytes touched are kept.
     */
    public final void writeBits(int bitOffset, int width, long value) {
        int done = 0;
        while (done < width) {
            final int bit = bitOffset + done;
            final int shift = bit & 7;
            final int taken = Math.min(8 - shift, width - done);
            final int mask = (1 << taken) - 1 << shift;
            final long byteAddress = this.address + (bit >> 3);
            final int bits = (int) (value >>> done) << shift & mask;
            Memory.pokeByte(byteAddress, (byte) (Memory.peekByte(byteAddress) & ~mask | bits));
            done += taken;
        }
    }

    /**
     * Unmaps a mapped buffer; an unmap failure goes to {@link #errors}. True when the buffer was
     * mapped, false when there was nothing to close.
     */
    public boolean close() {
        if (this.state != 2) {
            return false;
        }
        final BufferStatus status = unmap();
        if (status != BufferStatus.SUCCESS) {
            this.errors.onError(status);
        }
        return true;
    }

    /**
     * Drops the buffer with its contents: closes it, deletes the backing file and then runs
     * {@link #clear}. False when the file could not be deleted, which also goes to
     * {@link #errors}.
     */
    public boolean evict() {
        close();
        boolean deleted = true;
        final File backing = this.file;
        if (backing != null && backing.exists() && !backing.delete()) {
            this.errors.onError(BufferStatus.COULD_NOT_DELETE_BACKING_FILE);
            deleted = false;
        }
        clear();
        return deleted;
    }

    /** Called by {@link #evict} once the backing file is gone, for what subclasses keep beside it. */
    protected void clear() {
    }

    /** The gzip-decompressed bytes of {@code data}, or null when they do not decompress. */
    public static ByteString decompress(ByteString data) {
        try (InputStream in = new GZIPInputStream(data.newInput())) {
            return ByteString.readFrom(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
