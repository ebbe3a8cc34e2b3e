package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Insertion-ordered hash map used to build fixed lookup tables (icon maps) before they are copied
 * or handed out. Entries sit in keys/values in insertion order; hashes keeps each entry's hash and
 * index is an open-addressing table (length a power of two, at least twice the entry capacity)
 * holding entry number + 1, or 0 for a free cell. Once locked, put refuses every insert.
 */
public final class EnumHashTable extends AbstractMap {
    /** Shared locked table without entries. */
    public static final EnumHashTable EMPTY;

    static {
        EnumHashTable table = new EnumHashTable(new Object[0], new int[0], new int[1]);
        table.locked = true;
        EMPTY = table;
    }

    public Object[] keys;
    /** Created lazily by the writers, at the length of keys; findIndex keeps it that long. */
    public Object[] values;
    public int[] hashes;
    public int[] index;
    public int size;
    public boolean locked;

    public EnumHashTable(Object[] keys, int[] hashes, int[] index) {
        this.keys = keys;
        this.hashes = hashes;
        this.index = index;
    }

    private static int hashOf(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }

    /** Returns the entry number of key, or -1 when it is absent. */
    private int lookup(Object key, int hash) {
        int[] index = this.index;
        int mask = index.length - 1;
        for (int i = hash & mask; ; i = (i + 1) & mask) {
            int cell = index[i];
            if (cell == 0) {
                return -1;
            }
            int entry = cell - 1;
            if (this.hashes[entry] == hash && Objects.equals(this.keys[entry], key)) {
                return entry;
            }
        }
    }

    private void link(int entry, int hash) {
        int[] index = this.index;
        int mask = index.length - 1;
        int i = hash & mask;
        while (index[i] != 0) {
            i = (i + 1) & mask;
        }
        index[i] = entry + 1;
    }

    private void grow() {
        int capacity = Math.max(4, this.keys.length * 2);
        this.keys = java.util.Arrays.copyOf(this.keys, capacity);
        this.hashes = java.util.Arrays.copyOf(this.hashes, capacity);
        if (this.values != null) {
            this.values = java.util.Arrays.copyOf(this.values, capacity);
        }
        this.index = new int[capacity * 2];
        for (int entry = 0; entry < this.size; entry++) {
            link(entry, this.hashes[entry]);
        }
    }

    /**
     * Returns the entry number of key when it is present. Otherwise the key is appended (the table
     * grows when full) and -(entry) - 1 is returned, so the caller writes its value at that entry.
     * Does not look at locked: writers check it first.
     */
    public int findIndex(Object key) {
        int hash = hashOf(key);
        int entry = lookup(key, hash);
        if (entry >= 0) {
            return entry;
        }
        if (this.size == this.keys.length) {
            grow();
        }
        entry = this.size;
        this.keys[entry] = key;
        this.hashes[entry] = hash;
        link(entry, hash);
        this.size = entry + 1;
        return -entry - 1;
    }

    @Override
    public Object put(Object key, Object value) {
        if (this.locked) {
            throw new UnsupportedOperationException();
        }
        int idx = findIndex(key);
        Object[] values = this.values;
        if (values == null) {
            values = new Object[this.keys.length];
            this.values = values;
        }
        int entry = idx < 0 ? -idx - 1 : idx;
        Object previous = values[entry];
        values[entry] = value;
        return previous;
    }

    @Override
    public Object get(Object key) {
        int entry = lookup(key, hashOf(key));
        return entry < 0 || this.values == null ? null : this.values[entry];
    }

    @Override
    public boolean containsKey(Object key) {
        return lookup(key, hashOf(key)) >= 0;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return this.next < EnumHashTable.this.size;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int entry = this.next++;
                        Object[] values = EnumHashTable.this.values;
                        return new AbstractMap.SimpleImmutableEntry(EnumHashTable.this.keys[entry], values == null ? null : values[entry]);
                    }
                };
            }

            @Override
            public int size() {
                return EnumHashTable.this.size;
            }
        };
    }
}
