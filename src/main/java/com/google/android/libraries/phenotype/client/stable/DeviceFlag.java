package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

/**
 * A flag resolved once per committed store version and then cached in the subclass's field b.
 * Readers use b while c is not -1 and not below d.b, and call ef otherwise. No flag store is
 * present in this tree, so a resolve gives the default the flag was built with.
 */
public abstract class DeviceFlag implements FilePhenotypeFlag {
    /**
     * Holds the last committed store version in b.
     */
    public static final class CommittedVersion {
        public volatile int b;
    }

    final String packageName;
    final String name;
    final Object configuration;
    /**
     * The store version the cached value was read at; -1 until the first resolve.
     */
    public volatile int c = -1;
    public final CommittedVersion d = new CommittedVersion();

    DeviceFlag(String packageName, String name, Object configuration) {
        this.packageName = packageName;
        this.name = name;
        this.configuration = configuration;
    }

    /**
     * Sets the cached field b.
     */
    abstract void cache(Object value);

    /**
     * Returns the cached field b, boxed.
     */
    abstract Object cached();

    /**
     * Returns the default the flag was built with.
     */
    abstract Object defaultValue();

    /**
     * Resolves the flag's value, caches it in b and records the version it was read at.
     */
    public final Object ef(DeviceFlag flag, Context context) {
        synchronized (flag) {
            int version = flag.d.b;
            Object value = flag.defaultValue();
            flag.cache(value);
            // Written after b, so a reader that sees this version also sees the value
            flag.c = version;
            return value;
        }
    }

    @Override
    public final Object ee(Context context) {
        int version = c;
        if (version != -1 && version >= d.b) {
            return cached();
        }
        return ef(this, context);
    }
}
