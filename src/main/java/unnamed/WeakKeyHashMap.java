/*
 * Hash map whose keys are held weakly through WeakEntry nodes chained in a bucket table; a null
 * key is allowed and lives in bucket 0. Entries whose keys are collected land on referenceQueue.
 * expungeStaleEntries, called at the start of most public operations, unlinks them and removes
 * each value, a set of Subscription2, from the EventBus handlersByType under its write lock.
 * EntrySet, KeySet and ValuesCollection are live views of the same table. Their WeakKeyIterator
 * relies on modCount, which every structural change raises, to fail fast.
 */
package unnamed;

import android.util.Pair;

import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class WeakKeyHashMap extends AbstractMap implements Map {
    private final BusHolder cacheHolder;
    /**
     * Load factor in ten-thousandths, so 7500 means 0.75.
     */
    private final int loadFactor;
    private final ReferenceQueue referenceQueue;
    public volatile int modCount;
    /**
     * Counts linked entries, including ones whose keys were collected but not yet expunged.
     */
    public int size;
    public WeakEntry[] table;
    private Set keySetCache;
    private Collection valuesCache;
    /**
     * Entry count above which put doubles the table.
     */
    private int threshold;

    public WeakKeyHashMap(BusHolder cacheHolder) {
        this.size = 0;
        this.table = new WeakEntry[256];
        this.loadFactor = 7500;
        // 256 * 7500 / 10000 = 192, so the first resize happens when the 193rd entry is added.
        this.threshold = (int) ((((long) this.table.length) * 7500) / 10000);
        this.referenceQueue = new ReferenceQueue();
        this.cacheHolder = cacheHolder;
    }

    // Spreads the bits of a key's hash code
    static int hash(int hashCode) {
        // The result may be negative, so every caller masks it with 0x7fffffff before taking it
        // modulo the table length.
        int h = hashCode + ((hashCode << 15) ^ 0xffffcd7d);
        h ^= h >>> 10;
        h += h << 3;
        h ^= h >>> 6;
        h += (h << 2) + (h << 14);
        return h ^ (h >>> 16);
    }

    public final WeakEntry getEntry(Object obj) {
        expungeStaleEntries();
        WeakEntry entryEx;
        // A null key can only sit in bucket 0, where nullKey marks it.
        if (obj == null) {
            for (entryEx = this.table[0]; entryEx != null; entryEx = entryEx.next) {
                if (entryEx.nullKey) {
                    return entryEx;
                }
            }
            return null;
        }
        WeakEntry[] tab = this.table;
        int hash = hash(obj.hashCode());
        // Masking keeps the index non-negative: a spread hash of -5 becomes 2147483643, which is
        // bucket 251 of 256.
        entryEx = tab[(hash & 2147483647) % tab.length];
        while (entryEx != null) {
            // Collected entries return null from get, so they are not matched by a key whose
            // equals rejects null.
            if (obj.equals(entryEx.get())) {
                return entryEx;
            }
            entryEx = entryEx.next;
        }
        return null;
    }

    // Unlinks entries whose keys were collected and drops their subscriptions
    public final void expungeStaleEntries() {
        // Stale entries are first gathered with their values, so the bus lock is taken once and
        // only when something was expunged.
        Set hashSet = null;
        while (true) {
            WeakEntry entryEx = (WeakEntry) this.referenceQueue.poll();
            if (entryEx == null) {
                break;
            }
            if (hashSet == null) {
                hashSet = new HashSet();
            }
            // The value is read before unlinking. The cast below requires it to be a Set of
            // Subscription2 or null.
            hashSet.add(Pair.create(entryEx, entryEx.value));
            unlinkEntry(entryEx);
        }
        if (hashSet != null && !hashSet.isEmpty()) {
            BusHolder busHolder = this.cacheHolder;
            EventBus dispatcher = busHolder.bus;
            // Subscriptions are removed under the bus's write lock, which the finally block
            // releases even if a removal throws.
            dispatcher.lock.writeLock().lock();
            try {
                for (Pair pair : (Set<Pair>) hashSet) {
                    Set<Subscription2> set = (Set) pair.second;
                    if (!(set == null || set.isEmpty())) {
                        for (Subscription2 subscription2 : set) {
                            Class cls = subscription2.eventType;
                            // removeIfEmpty is called for an event type only when removeValue
                            // reports that it removed the subscription.
                            if (MultiMapUtils.removeValue(dispatcher.handlersByType, cls, subscription2)) {
                                MultiMapUtils.removeIfEmpty(dispatcher.handlersByType, cls);
                            }
                        }
                    }
                }
            } finally {
                busHolder.bus.lock.writeLock().unlock();
            }
        }
    }

    /**
     * Removes one given node by identity. Its bucket comes from the hash saved at construction,
     * because the key may already be gone. A node that is no longer linked leaves size and
     * modCount unchanged.
     */
    public final void unlinkEntry(WeakEntry entryEx) {
        int length = entryEx.hash & 0x7fffffff;
        WeakEntry entryEx2 = null;
        WeakEntry entryEx3 = this.table[length % this.table.length];
        while (entryEx3 != null) {
            if (entryEx == entryEx3) {
                this.modCount++;
                if (entryEx2 == null) {
                    this.table[length % this.table.length] = entryEx3.next;
                } else {
                    entryEx2.next = entryEx3.next;
                }
                this.size--;
                return;
            }
            WeakEntry entryEx4 = entryEx3.next;
            entryEx2 = entryEx3;
            entryEx3 = entryEx4;
        }
    }

    public final void clear() {
        if (this.size > 0) {
            this.size = 0;
            Arrays.fill(this.table, null);
            this.modCount++;
            // Drains queued references so a later expunge does not dispatch subscription removals
            // for entries this clear already dropped.
            while (this.referenceQueue.poll() != null) {
            }
        }
    }

    protected final Object clone() throws CloneNotSupportedException {
        WeakKeyHashMap weakKeyHashMap = (WeakKeyHashMap) super.clone();
        // The copy gets no cached views, so keySet and values on it build new views bound to the
        // copy.
        weakKeyHashMap.keySetCache = null;
        weakKeyHashMap.valuesCache = null;
        return weakKeyHashMap;
    }

    public final boolean containsKey(Object obj) {
        return getEntry(obj) != null;
    }

    public final boolean containsValue(Object obj) {
        int i;
        expungeStaleEntries();
        if (obj != null) {
            for (i = this.table.length - 1; i >= 0; i--) {
                for (WeakEntry entryEx = this.table[i]; entryEx != null; entryEx = entryEx.next) {
                    // An entry counts only while its key is reachable or it was stored under a
                    // null key.
                    if (!(entryEx.get() == null ? entryEx.nullKey : true)) {
                        continue;
                    } else if (obj.equals(entryEx.value)) {
                        return true;
                    }
                }
            }
        } else {
            // A null value is matched with ==, since equals cannot be called on it.
            for (i = this.table.length - 1; i >= 0; i--) {
                for (WeakEntry entryEx2 = this.table[i]; entryEx2 != null; entryEx2 = entryEx2.next) {
                    if (!(entryEx2.get() == null ? entryEx2.nullKey : true)) {
                        continue;
                    } else if (entryEx2.value == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final Set entrySet() {
        expungeStaleEntries();
        // A new EntrySet is made on every call, while keySet and values cache theirs.
        return new EntrySet(this);
    }

    public final Object get(Object obj) {
        expungeStaleEntries();
        WeakEntry entryEx;
        // Same lookup as getEntry but returning the value, so a missing key and a stored null
        // value both give null.
        if (obj == null) {
            for (entryEx = this.table[0]; entryEx != null; entryEx = entryEx.next) {
                if (entryEx.nullKey) {
                    return entryEx.value;
                }
            }
            return null;
        }
        WeakEntry[] tab = this.table;
        int hash = hash(obj.hashCode());
        entryEx = tab[(hash & 2147483647) % tab.length];
        while (entryEx != null) {
            if (obj.equals(entryEx.get())) {
                return entryEx.value;
            }
            entryEx = entryEx.next;
        }
        return null;
    }

    public final boolean isEmpty() {
        expungeStaleEntries();
        return this.size == 0;
    }

    public final Set keySet() {
        expungeStaleEntries();
        if (this.keySetCache == null) {
            this.keySetCache = new KeySet(this);
        }
        return this.keySetCache;
    }

    public final Object put(Object obj, Object obj2) {
        int i = 0;
        expungeStaleEntries();
        WeakEntry entryEx;
        // A null key is looked for only in bucket 0, and a new one is inserted there because i
        // stays 0.
        if (obj == null) {
            for (entryEx = this.table[0]; entryEx != null; entryEx = entryEx.next) {
                if (entryEx.nullKey) {
                    break;
                }
            }
        } else {
            WeakEntry[] tab = this.table;
            int hash = hash(obj.hashCode());
            int length = (hash & 2147483647) % tab.length;
            for (entryEx = this.table[length]; entryEx != null && !obj.equals(entryEx.get()); entryEx = entryEx.next) {
            }
            i = length;
        }
        // For a new key the counters rise before any resize, so size already includes the entry
        // being added.
        if (entryEx == null) {
            this.modCount++;
            this.size++;
            // With 256 buckets the 193rd entry makes size 193 > 192, which doubles the table to
            // 512 buckets with threshold 384.
            if (this.size > this.threshold) {
                int i2;
                int length2 = this.table.length << 1;
                if (length2 == 0) {
                    i2 = 1;
                } else {
                    i2 = length2;
                }
                WeakEntry[] newTable = new WeakEntry[i2];
                for (int i3 = 0; i3 < this.table.length; i3++) {
                    WeakEntry entryEx2 = this.table[i3];
                    while (entryEx2 != null) {
                        WeakEntry entryEx3;
                        int bucket;
                        // Each entry moves to the head of its new chain, so chain order may be
                        // reversed; null-key entries stay in bucket 0.
                        if (entryEx2.nullKey) {
                            bucket = 0;
                        } else {
                            bucket = (entryEx2.hash & 0x7fffffff) % i2;
                        }
                        entryEx3 = entryEx2.next;
                        entryEx2.next = newTable[bucket];
                        newTable[bucket] = entryEx2;
                        entryEx2 = entryEx3;
                    }
                }
                this.table = newTable;
                this.threshold = (int) ((((long) this.table.length) * ((long) this.loadFactor)) / 10000);
                // The insertion bucket was computed for the old table and must be redone for the
                // new length.
                if (obj == null) {
                    i = 0;
                } else {
                    i = (hash(obj.hashCode()) & 2147483647) % this.table.length;
                }
            }
            // New entries go at the head of their chain.
            WeakEntry newEntry = new WeakEntry(obj, obj2, this.referenceQueue);
            newEntry.next = this.table[i];
            this.table[i] = newEntry;
            return null;
        }
        // Replacing the value of an existing key is not a structural change, so modCount is left
        // alone and open iterators stay valid.
        Object obj3 = entryEx.value;
        entryEx.value = obj2;
        return obj3;
    }

    public final void putAll(Map map) {
        // Copies through AbstractMap.putAll, which calls put for each entry.
        if (map.entrySet() != null) {
            super.putAll(map);
        }
    }

    public final Object remove(Object obj) {
        WeakEntry entryEx;
        WeakEntry entryEx2;
        int i = 0;
        expungeStaleEntries();
        // For a null key only bucket 0 is walked, and i stays 0 for the unlink below.
        if (obj == null) {
            entryEx = this.table[0];
            entryEx2 = null;
            while (entryEx != null && !entryEx.nullKey) {
                WeakEntry entryEx3 = entryEx.next;
                WeakEntry entryEx4 = entryEx;
                entryEx = entryEx3;
                entryEx2 = entryEx4;
            }
        } else {
            WeakEntry[] tab = this.table;
            int hash = hash(obj.hashCode());
            i = (hash & 2147483647) % tab.length;
            entryEx = this.table[i];
            entryEx2 = null;
            while (entryEx != null && !obj.equals(entryEx.get())) {
                entryEx2 = entryEx;
                entryEx = entryEx.next;
            }
        }
        if (entryEx == null) {
            return null;
        }
        this.modCount++;
        // The head of a chain is replaced in the table; any other node is bypassed through its
        // predecessor.
        if (entryEx2 == null) {
            this.table[i] = entryEx.next;
        } else {
            entryEx2.next = entryEx.next;
        }
        this.size--;
        // Returns the removed value, so null means either no such key or a stored null value.
        return entryEx.value;
    }

    public final int size() {
        // Expunging first keeps collected keys out of the count.
        expungeStaleEntries();
        return this.size;
    }

    public final Collection values() {
        expungeStaleEntries();
        // The values view is created once and reused; it reads the map on each call.
        if (this.valuesCache == null) {
            this.valuesCache = new ValuesCollection(this);
        }
        return this.valuesCache;
    }
}
