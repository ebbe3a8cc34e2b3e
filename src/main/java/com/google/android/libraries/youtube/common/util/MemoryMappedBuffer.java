package com.google.android.libraries.youtube.common.util;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import libcore.io.Memory;

import unnamed.BufferStatus;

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
     * Sum of the 8-byte words from {@code offset} over {@code byteCount} bytes, so adding n to one
     * word adds n to the checksum.
     */
    public long checksum(int offset, int byteCount) {
        long sum = 0L;
        long start = this.address + offset;
        for (int i = 0; i + 8 <= byteCount; i += 8) {
            sum += Memory.peekLong(start + i, false);
        }
        return sum;
    }
}
