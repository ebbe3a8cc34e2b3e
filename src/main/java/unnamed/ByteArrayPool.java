/*
 * Keeps released byte arrays for reuse, indexed two ways: freeBuffers holds every stored array in
 * insertion order for eviction, and buffersBySize groups them by length for best-fit lookup.
 * acquire removes from both, recycle adds to both and then evicts, and trim only evicts; the limit
 * is recomputed from the experiment flag on each recycle and trim, with 2097152 as default.
 * totalSize sums the lengths of stored arrays, and every public method holds the instance lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.functions.Function0;

public final class ByteArrayPool {
    /**
     * Total length in bytes of the arrays currently stored; arrays handed out by acquire are no
     * longer counted.
     */
    private int totalSize;
    /**
     * Cast to BufferSizeProvider in recycle and trim to reach its config, so any other Function0
     * fails there with ClassCastException.
     */
    private final Function0 sizeProvider;
    private final LinkedHashSet freeBuffers;
    /**
     * Maps array length to a LinkedHashSet of arrays of that length; an entry is removed as soon
     * as its set empties, so every key has at least one array.
     */
    private final TreeMap buffersBySize;

    public ByteArrayPool(Function0 sizeProvider) {
        this.sizeProvider = sizeProvider;
        this.freeBuffers = new LinkedHashSet();
        this.buffersBySize = new TreeMap();
    }

    /**
     * Returns the oldest stored array of the smallest length not below minSize, so it may be
     * longer than asked: with arrays of 1000 and 4096 stored, a request for 2000 gets the 4096
     * one. When nothing fits, a new array of exactly minSize is returned and the pool is
     * unchanged.
     */
    public final synchronized byte[] acquire(int minSize) {
        Map.Entry entry = this.buffersBySize.ceilingEntry(minSize);
        if (entry == null) {
            return new byte[minSize];
        }

        Object value = entry.getValue();
        LinkedHashSet set = (LinkedHashSet) value;

        Object next = set.iterator().next();
        byte[] bArr = (byte[]) next;
        set.remove(bArr);
        if (set.isEmpty()) {
            TreeMap bySize = this.buffersBySize;
            Object key = entry.getKey();
            bySize.remove(key);
        }
        // Dropping it from the eviction order as well keeps both indexes and totalSize in step.
        this.freeBuffers.remove(bArr);
        this.totalSize -= bArr.length;
        return bArr;
    }

    public final void recycle(byte[] buffer) {
        synchronized (this) {
            FlagValues state = ((BufferSizeProvider) this.sizeProvider).playerConfig.experimentState;
            if (state.version + 2 >= 0) {
                boolean flagsEnabled = Flags.state.enabled;
            }
            boolean flagsEnabled = Flags.state.enabled;
            LoadingConfigSource holder = state.configHolder;
            long bufferSizeLimit = 0L;
            if (holder != null) {
                ClientConfig clientConfig;
                if (holder.config == null) {
                    ConfigStream source = holder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = holder.config;
                }
                ExperimentConfig flags = clientConfig.experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = flags.flags.get(45795045L);
                if (flag != null && flag.valueCase == 2) {
                    bufferSizeLimit = (Long) flag.value;
                }
            }
            int limit = (int) bufferSizeLimit;
            int size = limit <= 0 ? 2097152 : limit;
            // Arrays longer than the limit are never kept, and an array already stored is rejected
            // by the set, so recycling the same array twice neither double-counts it nor lists it
            // twice.
            if (buffer.length <= size && this.freeBuffers.add(buffer)) {
                TreeMap treeMap = this.buffersBySize;
                Object key = buffer.length;
                Object o = treeMap.get(key);
                if (o == null) {
                    o = new LinkedHashSet();
                    treeMap.put(key, o);
                }
                ((LinkedHashSet) o).add(buffer);

                this.totalSize = this.totalSize + buffer.length;
                // Storing may push totalSize over the limit; since eviction runs oldest first, the
                // array just added goes only if dropping all older ones is not enough.
                trimToSize(size);
            }
        }
    }

    /**
     * Evicts stored arrays down to the current flag limit without adding any; the receiver calls
     * it when it is constructed.
     */
    public final synchronized void trim() {
        FlagValues state = ((BufferSizeProvider) this.sizeProvider).playerConfig.experimentState;
        if (state.version + 2 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        boolean flagsEnabled = Flags.state.enabled;
        LoadingConfigSource holder = state.configHolder;
        long bufferSizeLimit = 0L;
        if (holder != null) {
            ClientConfig clientConfig;
            if (holder.config == null) {
                ConfigStream source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder.config;
            }
            ExperimentConfig flags = clientConfig.experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = flags.flags.get(45795045L);
            if (flag != null && flag.valueCase == 2) {
                bufferSizeLimit = (Long) flag.value;
            }
        }
        int limit = (int) bufferSizeLimit;
        int n2 = limit <= 0 ? 2097152 : limit;
        this.trimToSize(n2);
    }

    /**
     * Removes stored arrays oldest first until totalSize is at most limit, clamped to 0. Example:
     * arrays of 1000, 2000 and 500 stored in that order (3500 bytes) with limit 2000 drop the 1000
     * and then the 2000, leaving 500.
     */
    private final void trimToSize(int limit) {
        int limit2 = Math.max(0, limit);
        if (this.totalSize > limit2) {
            LinkedHashSet buffers = this.freeBuffers;
            boolean empty = buffers.isEmpty();

            if (!empty) {
                Iterator iterator = buffers.iterator();
                while (this.totalSize > limit2 && iterator.hasNext()) {
                    Object next = iterator.next();
                    byte[] bArr = (byte[]) next;
                    iterator.remove();
                    TreeMap buffersBySize = this.buffersBySize;
                    Object key2 = bArr.length;
                    LinkedHashSet linkedHashSet = (LinkedHashSet) buffersBySize.get(key2);
                    if (linkedHashSet != null) {
                        linkedHashSet.remove(bArr);
                        if (linkedHashSet.isEmpty()) {
                            buffersBySize.remove(key2);
                        }
                    }
                    int i = bArr.length;
                    this.totalSize -= i;
                }
            }
        }
        // Once nothing is stored, totalSize and the size map are reset so stale counts cannot
        // outlive the arrays they described.
        if (this.freeBuffers.isEmpty() && (this.totalSize != 0 || !this.buffersBySize.isEmpty())) {
            this.totalSize = 0;
            this.buffersBySize.clear();
        }
    }
}
