/*
 * Reads manifest.pb from the storage directory, parses it as a manifest file list, and turns the
 * entries into a map from file name to a byte-array copy of that file's content, which zkq.g then
 * wraps as the result. The shared extension registry is created once, under a class lock, before
 * parsing. An I/O failure, including a missing manifest file, is reported to the storage's error
 * handler and rethrown as an InternalStorageException.
 */
package com.google.android.libraries.youtube.rendering.appbundle;

import com.google.common.base.Supplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import unnamed.InternalStorage;
import unnamed.InternalStorageException;
import unnamed.ManifestFileEntry;
import unnamed.ManifestFileList;
import unnamed.aalm;
import unnamed.aaxi;
import unnamed.aaxz;
import unnamed.aayi;
import unnamed.aayr;
import unnamed.aaze;
import unnamed.zkq;

public final class FileProviderInternalStorage$$Lambda$0 implements Supplier {
    private final InternalStorage storage;

    public FileProviderInternalStorage$$Lambda$0(InternalStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Object get() {
        InternalStorage storage = this.storage;
        File file = new File(storage.directory, "manifest.pb");
        try {
            FileInputStream stream = new FileInputStream(file);
            zkq files;
            try {
                // Lazily create the shared extension registry.
                aaxz registry = aaxz.a;
                // The static is read again inside the lock, so two threads racing here create the
                // registry only once.
                if (registry == null) {
                    Class<aaxz> registryClass = aaxz.class;
                    synchronized (registryClass) {
                        aaxz current = aaxz.a;
                        if (current != null) {
                            registry = current;
                        } else {
                            registry = aaxz.a = aayi.b(registryClass);
                        }
                    }
                }
                ManifestFileList manifest = (ManifestFileList) aayr.parseFrom(ManifestFileList.DEFAULT_INSTANCE, stream, registry);
                HashMap map = new HashMap<>();
                // If two entries share a name, the later entry replaces the earlier one in the
                // map.
                for (ManifestFileEntry entry : (Iterable<ManifestFileEntry>) manifest.entries) {
                    String name = entry.name;
                    aaxi content = entry.content;
                    int size = content.c();
                    byte[] bytes;
                    // Zero-size content takes the constant aaze.b instead of a fresh array;
                    // otherwise exactly size bytes are copied out.
                    if (size == 0) {
                        bytes = aaze.b;
                    } else {
                        byte[] copy = new byte[size];
                        content.e(copy, 0, 0, size);
                        bytes = copy;
                    }
                    map.put(name, bytes);
                }
                files = zkq.g(map);
            } catch (Throwable t) {
                try {
                    stream.close();
                } catch (Throwable t2) {
                    aalm.a.a(t, t2);
                }
                throw t;
            }
            stream.close();
            return files;
        } catch (IOException e) {
            storage.errorHandler.handleError();
            throw new InternalStorageException(e);
        }
    }
}
