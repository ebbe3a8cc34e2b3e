/*
 * Normalizes a mutable configuration before it becomes a snapshot: build reads each property
 * through an abstract getter, forces it into a fixed range or into a range set by an earlier
 * property, writes it back, and finally calls createSnapshot. Array properties that fail a shape
 * check are replaced whole by fixed four-element values instead of being clamped entry by entry.
 * Because later bounds read values already written back, the order of the steps in build matters.
 * createDefaults returns a ConfigBuilderImpl preloaded with starting values, several of which
 * build still adjusts.
 */
package unnamed;

public abstract class ClampingConfigBuilder
{
    public ClampingConfigBuilder()
    {
    }

    // Clamps every property into its valid range before creating the snapshot
    public final ConfigSnapshot build()
    {
        // softTtl and hardTtl are both forced into 1..604800, with zero or negative becoming 1;
        // the default hardTtl of 3600 passes unchanged.
        int tmp = getSoftTtl();
        tmp = tmp <= 0 ? 1 : (tmp > 604800 ? 604800 : tmp);
        setSoftTtl(tmp);

        tmp = getHardTtl();
        tmp = tmp <= 0 ? 1 : (tmp > 604800 ? 604800 : tmp);
        setHardTtl(tmp);

        // maxEntries goes into 1..10000, so the default of 10 is kept while 0 would become 1.
        tmp = getMaxEntries();
        tmp = tmp <= 0 ? 1 : (tmp > 10000 ? 10000 : tmp);
        setMaxEntries(tmp);

        // memoryBudget has only a floor of 128 (0x80) and no upper bound.
        tmp = getMemoryBudget();
        tmp = tmp < 0x80 ? 0x80 : tmp;
        setMemoryBudget(tmp);

        // loadFactor is raised to at least 1.0; the upper test only catches positive infinity,
        // which becomes Double.MAX_VALUE.
        double lf = getLoadFactor();
        lf = lf < 1.0 ? 1.0 : (lf > Double.MAX_VALUE ? Double.MAX_VALUE : lf);
        setLoadFactor(lf);

        // threadCount and minWorkers are clamped here because the worker floor below reads them
        // back; minWorkers has a floor of 2, threadCount and queueCapacity a floor of 1.
        tmp = getThreadCount();
        tmp = tmp <= 0 ? 1 : tmp;
        setThreadCount(tmp);

        tmp = getMinWorkers();
        tmp = tmp < 2 ? 2 : tmp;
        setMinWorkers(tmp);

        tmp = getQueueCapacity();
        tmp = tmp <= 0 ? 1 : tmp;
        setQueueCapacity(tmp);

        // The floor for maxWorkers and burstLimit is the larger of the clamped minWorkers and
        // threadCount; minWorkers 2, threadCount 8 and maxWorkers 4 give maxWorkers 8, while the
        // defaults 2, 1 and 50 leave 50.
        tmp = Math.max(getMinWorkers(), getThreadCount());

        int tmp2 = getMaxWorkers();
        tmp2 = tmp2 < tmp ? tmp : tmp2;
        setMaxWorkers(tmp2);

        tmp2 = getBurstLimit();
        tmp2 = tmp2 < tmp ? tmp : tmp2;
        setBurstLimit(tmp2);

        // retryLimit and backoffLimit share the range 0..20 (0x14); negatives become 0.
        tmp = getRetryLimit();
        tmp = tmp < 0 ? 0 : (tmp > 0x14 ? 0x14 : tmp);
        setRetryLimit(tmp);

        tmp = getBackoffLimit();
        tmp = tmp < 0 ? 0 : (tmp > 0x14 ? 0x14 : tmp);
        setBackoffLimit(tmp);

        // minCapacity and minBytes only have negatives raised to 0; neither has a ceiling.
        tmp = getMinCapacity();
        tmp = tmp < 0 ? 0 : tmp;
        setMinCapacity(tmp);

        tmp = getMinBytes();
        tmp = tmp < 0 ? 0 : tmp;
        setMinBytes(tmp);

        // shardCount and workerCount must be positive: 0 or less becomes 1, with no ceiling.
        tmp = getShardCount();
        tmp = tmp <= 0 ? 1 : tmp;
        setShardCount(tmp);

        tmp = getWorkerCount();
        tmp = tmp <= 0 ? 1 : tmp;
        setWorkerCount(tmp);

        // softTtls must hold exactly four values in 15..604800, otherwise the whole array is
        // replaced by four 86400s, the same value createDefaults writes as 0x15180.
        IntArray arr = getSoftTtls();
        if (!isInRange(arr, 15, 604800))
            setSoftTtls(new IntArray(new int[] { 86400, 86400, 86400, 86400 }, 4));

        // hardTtls uses the same test, with four 600s as the replacement, equal to the 0x258
        // default.
        arr = getHardTtls();
        if (!isInRange(arr, 15, 604800))
            setHardTtls(new IntArray(new int[] { 600, 600, 600, 600 }, 4));

        // scales must have size 4 with every entry in 1.0..10.0; the first entry outside stops the
        // scan and all four are reset to 2.0.
        DoubleArray darr = getScales();
        boolean scalesValid = darr.size == 4;
        if (scalesValid)
        {
            for (int i = 0; i < 4; i++)
            {
                double v = darr.values[i];
                if (v > 10.0 || v < 1.0)
                {
                    scalesValid = false;
                    break;
                }
            }
        }
        if (!scalesValid)
            setScales(new DoubleArray(new double[] { 2.0, 2.0, 2.0, 2.0 }, 4));

        // limit is made positive first because initialSize, prefetchCount and maxOpen read it back
        // as their ceiling.
        tmp = getLimit();
        tmp = tmp <= 0 ? 1 : tmp;
        setLimit(tmp);

        // initialSize goes into 1..limit, a range never empty since limit is at least 1; the
        // defaults initialSize 2 and limit 4 pass unchanged.
        tmp = getInitialSize();
        tmp2 = getLimit();
        tmp = tmp <= 0 ? 1 : (tmp > tmp2 ? tmp2 : tmp);
        setInitialSize(tmp);

        tmp = getPrefetchCount();
        tmp2 = getLimit();
        tmp = tmp <= 0 ? 1 : (tmp > tmp2 ? tmp2 : tmp);
        setPrefetchCount(tmp);

        // maxOpen may be 0 but not above limit, and must be clamped before minOpen and idleCount,
        // which read it back as their ceiling.
        tmp = getMaxOpen();
        tmp2 = getLimit();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setMaxOpen(tmp);

        // minOpen goes into 0..maxOpen, so a maxOpen clamped to 0 forces minOpen to 0 as well.
        tmp = getMinOpen();
        tmp2 = getMaxOpen();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setMinOpen(tmp);

        tmp = getIdleCount();
        tmp2 = getMaxOpen();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setIdleCount(tmp);

        // maxSlots only loses negatives and then serves as the ceiling for minSlots and
        // spareSlots, each put into 0..maxSlots.
        tmp = getMaxSlots();
        tmp = tmp < 0 ? 0 : tmp;
        setMaxSlots(tmp);

        tmp = getMinSlots();
        tmp2 = getMaxSlots();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setMinSlots(tmp);

        tmp = getSpareSlots();
        tmp2 = getMaxSlots();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setSpareSlots(tmp);

        // maxQueue must be positive before initialQueue and minQueue are put into 1..maxQueue.
        tmp = getMaxQueue();
        tmp = tmp <= 0 ? 1 : tmp;
        setMaxQueue(tmp);

        tmp = getInitialQueue();
        tmp2 = getMaxQueue();
        tmp = tmp <= 0 ? 1 : (tmp > tmp2 ? tmp2 : tmp);
        setInitialQueue(tmp);

        // The createDefaults minQueue of 5 exceeds its maxQueue of 4, so this step lowers it to 4.
        tmp = getMinQueue();
        tmp2 = getMaxQueue();
        tmp = tmp <= 0 ? 1 : (tmp > tmp2 ? tmp2 : tmp);
        setMinQueue(tmp);

        // minInterval must exceed the clamped minWorkers; with the default minWorkers 2 the floor
        // is 3, so the default minInterval of 2 becomes 3.
        tmp = getMinInterval();
        tmp2 = getMinWorkers() + 1;
        tmp = tmp < tmp2 ? tmp2 : tmp;
        setMinInterval(tmp);

        tmp = getTimeout();
        tmp = tmp <= 0 ? 1 : tmp;
        setTimeout(tmp);

        // maxRetries is made positive first so that the range 1..maxRetries used for retryCount is
        // never empty.
        tmp = getMaxRetries();
        tmp = tmp <= 0 ? 1 : tmp;
        setMaxRetries(tmp);

        // Here tmp2 holds retryCount and tmp holds maxRetries, the reverse of the neighbouring
        // steps; retryCount 40 with maxRetries 32 becomes 32.
        tmp2 = getRetryCount();
        tmp = getMaxRetries();
        tmp = tmp2 <= 0 ? 1 : (tmp2 > tmp ? tmp : tmp2);
        setRetryCount(tmp);

        // Fixed floors with no ceilings follow: minRate 50 (0x32), minDelay 30000 (0x7530) and
        // maxDelay 60000 (0xea60).
        tmp = getMinRate();
        tmp = tmp < 0x32 ? 0x32 : tmp;
        setMinRate(tmp);

        tmp = getMinDelay();
        tmp = tmp < 0x7530 ? 0x7530 : tmp;
        setMinDelay(tmp);

        tmp = getMaxDelay();
        tmp = tmp < 0xea60 ? 0xea60 : tmp;
        setMaxDelay(tmp);

        tmp = getGracePeriod();
        tmp = tmp < 0 ? 0 : tmp;
        setGracePeriod(tmp);

        // sizeTiers must be four non-decreasing values, the first 0 or more and the rest at most
        // 25000, else it is reset to the same four values createDefaults uses.
        arr = getSizeTiers();
        if (!isSortedWithin(arr, 25000))
            setSizeTiers(new IntArray(new int[] { 128, 256, 1024, 1024 }, 4));

        // countTiers gets the same ordering test with Integer.MAX_VALUE as bound, so only a wrong
        // size, a negative first entry or a decrease can fail it.
        arr = getCountTiers();
        if (!isSortedWithin(arr, 0x7fffffff))
            setCountTiers(new IntArray(new int[] { 4096, 8192, 65536, 65536 }, 4));

        tmp = getPollInterval();
        tmp = tmp <= 0 ? 1 : tmp;
        setPollInterval(tmp);

        tmp = getRefreshWindow();
        tmp = tmp < 0 ? 0 : tmp;
        setRefreshWindow(tmp);

        // batchSizes passes with four values each from 0 to Integer.MAX_VALUE, so only a wrong
        // size or a negative entry brings in the four 10s.
        arr = getBatchSizes();
        if (!isInRange(arr, 0, 0x7fffffff))
            setBatchSizes(new IntArray(new int[] { 10, 10, 10, 10 }, 4));

        // lockTimeout has a floor of 5000; the default 180000 is kept.
        tmp = getLockTimeout();
        tmp = tmp < 5000 ? 5000 : tmp;
        setLockTimeout(tmp);

        // expiryMillis is a long with a floor of 3600000; the default Long.MAX_VALUE passes
        // untouched.
        long tmp3 = getExpiryMillis();
        tmp3 = tmp3 < 3600000L ? 3600000 : tmp3;
        setExpiryMillis(tmp3);

        tmp = getMaxBytes();
        tmp = tmp < 0 ? 0 : tmp;
        setMaxBytes(tmp);

        // currentBytes is bounded by maxBytes, which was made 0 or more just above; with the
        // defaults, 250 stays under 5000.
        tmp = getCurrentBytes();
        tmp2 = getMaxBytes();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setCurrentBytes(tmp);

        tmp = getFlushBytes();
        tmp = tmp < 0 ? 0 : tmp;
        setFlushBytes(tmp);

        tmp = getEvictBatch();
        tmp = tmp < 0 ? 0 : tmp;
        setEvictBatch(tmp);

        tmp = getEvictCount();
        tmp = tmp < 0 ? 0 : tmp;
        setEvictCount(tmp);

        tmp = getIdleTimeout();
        tmp = tmp < 0 ? 0 : tmp;
        setIdleTimeout(tmp);

        // tmp2 holds keepAlive here; it is only raised to at least the clamped idleTimeout and has
        // no ceiling, so the defaults 1000 and 500 keep 1000.
        tmp2 = getKeepAlive();
        tmp = getIdleTimeout();
        tmp = (tmp2 < tmp ? tmp : tmp2);
        setKeepAlive(tmp);

        tmp = getRetryDelay();
        tmp = tmp < 0 ? 0 : tmp;
        setRetryDelay(tmp);

        tmp = getRefreshDelay();
        tmp = tmp < 0 ? 0 : tmp;
        setRefreshDelay(tmp);

        // recentWindow and window share the range 0..300000.
        tmp = getRecentWindow();
        tmp = tmp < 0 ? 0 : (tmp > 300000 ? 300000 : tmp);
        setRecentWindow(tmp);

        tmp = getWindow();
        tmp = tmp < 0 ? 0 : (tmp > 300000 ? 300000 : tmp);
        setWindow(tmp);

        // Each of the three flag words gets bit value 4 set and then every bit outside the mask
        // 0x1f74 cleared; 4 lies inside the mask, so it always survives. The default 908 (0x38c)
        // becomes 772 (0x304), while 4132 (0x1024) is unchanged.
        tmp = getFlagsPrimary();
        tmp |= 4;
        tmp &= 0x1f74;
        setFlagsPrimary(tmp);

        tmp = getFlagsSecondary();
        tmp |= 4;
        tmp &= 0x1f74;
        setFlagsSecondary(tmp);

        tmp = getFlagsTertiary();
        tmp |= 4;
        tmp &= 0x1f74;
        setFlagsTertiary(tmp);

        // flagsBase is only masked, without forcing bit value 4; the default 2048 (0x800) lies
        // inside the mask and is kept.
        tmp = getFlagsBase();
        tmp &= 0x1f74;
        setFlagsBase(tmp);

        // These percent, delay and limit values all have a floor of 10 but a ceiling of 100
        // (0x64), 1200 (0x4b0) or 120 (0x78), as paired in each step.
        tmp = getPrimaryPercent();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x64 ? 0x64 : tmp);
        setPrimaryPercent(tmp);

        tmp = getPrimaryDelay();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x4b0 ? 0x4b0 : tmp);
        setPrimaryDelay(tmp);

        tmp = getSecondaryDelay();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x78 ? 0x78 : tmp);
        setSecondaryDelay(tmp);

        tmp = getSecondaryPercent();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x64 ? 0x64 : tmp);
        setSecondaryPercent(tmp);

        tmp = getTertiaryDelay();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x4b0 ? 0x4b0 : tmp);
        setTertiaryDelay(tmp);

        tmp = getTertiaryPercent();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x78 ? 0x78 : tmp);
        setTertiaryPercent(tmp);

        tmp = getQuotaPercent();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x64 ? 0x64 : tmp);
        setQuotaPercent(tmp);

        tmp = getQuotaDelay();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x4b0 ? 0x4b0 : tmp);
        setQuotaDelay(tmp);

        tmp = getQuotaLimit();
        tmp = tmp < 0xa ? 0xa : (tmp > 0x78 ? 0x78 : tmp);
        setQuotaLimit(tmp);

        // pollCap goes into 15..1200 and is then the ceiling for firstIndex and secondIndex.
        tmp = getPollCap();
        tmp = tmp < 0xf ? 0xf : (tmp > 0x4b0 ? 0x4b0 : tmp);
        setPollCap(tmp);

        // batchFactor goes into 1..60 (0x3c).
        tmp = getBatchFactor();
        tmp = (tmp <= 0 ? 1 : (tmp > 0x3c ? 0x3c : tmp));
        setBatchFactor(tmp);

        // firstIndex and secondIndex are put into 0..pollCap; the defaults 30 and 15 lie under the
        // default pollCap of 120.
        tmp = getFirstIndex();
        tmp2 = getPollCap();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setFirstIndex(tmp);

        tmp = getSecondIndex();
        tmp2 = getPollCap();
        tmp = tmp < 0 ? 0 : (tmp > tmp2 ? tmp2 : tmp);
        setSecondIndex(tmp);

        // threshold is clamped to 0..100 first because upperThreshold uses it as its floor, with
        // 101 as ceiling, so upperThreshold never ends below threshold.
        tmp = getThreshold();
        tmp = tmp < 0 ? 0 : (tmp > 100 ? 100 : tmp);
        setThreshold(tmp);

        tmp = getUpperThreshold();
        tmp2 = getThreshold();
        tmp = tmp < tmp2 ? tmp2 : (tmp > 101 ? 101 : tmp);
        setUpperThreshold(tmp);

        // priorityCap goes into 0..1000 and minPriority into 0..100, independently of each other.
        tmp = getPriorityCap();
        tmp = tmp < 0 ? 0 : (tmp > 1000 ? 1000 : tmp);
        setPriorityCap(tmp);

        tmp = getMinPriority();
        tmp = tmp < 0 ? 0 : (tmp > 100 ? 100 : tmp);
        setMinPriority(tmp);

        // idleMillis and ttlMillis are longs that only lose negative values; retainDelay between
        // them has a floor of 30000.
        tmp3 = getIdleMillis();
        tmp3 = tmp3 < 0 ? 0 : tmp3;
        setIdleMillis(tmp3);

        tmp = getRetainDelay();
        tmp = tmp < 0x7530 ? 0x7530 : tmp;
        setRetainDelay(tmp);

        tmp3 = getTtlMillis();
        tmp3 = tmp3 < 0 ? 0 : tmp3;
        setTtlMillis(tmp3);

        // The snapshot is created only after every property above has been written back, so it
        // sees the clamped values.
        return createSnapshot();
    }

    /**
     * True only when the array has size 4 and each value lies in min..max inclusive; any other
     * size gives false, and the first value outside the range ends the scan with false.
     */
    static final boolean isInRange(IntArray arr, int min, int max)
    {
        if (arr.size == 4)
        {
            int i = 0;
            int[] d = arr.values;
            do
            {
                int v = d[i];
                if (v > max || v < min)
                    return false;

            } while (++i < 4);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Size must be 4, the first value 0 or more, and each later value at least the one before and
     * at most max. The first value is not compared with max, but a first value above max makes the
     * second fail anyway. {128, 256, 1024, 1024} passes with max 25000, since equal neighbours are
     * allowed.
     */
    static final boolean isSortedWithin(IntArray arr, int max)
    {
        if (arr.size == 4)
        {
            int i = 0;
            do
            {
                int[] d = arr.values;
                int curr = d[i];

                if (i > 0 ? curr < d[i - 1] || curr > max : curr < 0)
                    return false;

            } while (++i < 4);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Subclasses hold the storage; build reads several properties back through their getters after
     * setting them, so each getter must return what its setter last stored for the dependent
     * bounds to use clamped values.
     */
    public abstract int getMinQueue();
    public abstract void setMaxSlots(int i);
    public abstract void setRecentWindow(int i);
    public abstract int getRecentWindow();
    public abstract int getWindow();
    public abstract void setWindow(int i);
    public abstract int getRefreshDelay();
    public abstract int getRetryDelay();
    public abstract void setLoadFactor(double lf);
    public abstract int getMaxSlots();
    public abstract int getQuotaLimit();
    public abstract double getLoadFactor();
    public abstract void setQuotaPercent(int i);
    public abstract void setRefreshDelay(int i);
    public abstract void setEvictCount(int i);
    public abstract int getEvictCount();
    public abstract void setRetryDelay(int i);
    public abstract int getKeepAlive();
    public abstract void setKeepAlive(int i);
    public abstract int getEvictBatch();
    public abstract long getExpiryMillis();
    public abstract int getTimeout();
    public abstract void setTimeout(int i);
    public abstract int getSoftTtl();
    public abstract void setScales(DoubleArray darr);
    public abstract void setQuotaLimit(int i);
    public abstract int getFlushBytes();
    public abstract void setFlushBytes(int i);
    public abstract void setIdleTimeout(int i);
    public abstract DoubleArray getScales();
    public abstract void setSoftTtls(IntArray ttls);
    public abstract void setEvictBatch(int i);
    public abstract void setIdleCount(int i);
    public abstract int getRetryCount();
    public abstract int getQuotaPercent();
    public abstract void setMinRate(int i);
    public abstract int getQuotaDelay();
    public abstract void setRetryCount(int i);
    public abstract int getRetryLimit();
    public abstract int getBatchFactor();
    public abstract int getThreadCount();
    public abstract int getQueueCapacity();
    public abstract void setRetainDelay(int i);
    public abstract int getFirstIndex();
    public abstract int getSecondaryPercent();
    public abstract int getPrimaryPercent();
    public abstract void setMinQueue(int i);
    public abstract int getMaxBytes();
    public abstract void setMaxBytes(int i);
    public abstract void setMinSlots(int i);
    public abstract int getMinSlots();
    public abstract int getCurrentBytes();
    public abstract void setCurrentBytes(int i);
    public abstract void setTertiaryDelay(int i);
    public abstract void setRefreshWindow(int i);
    public abstract int getRefreshWindow();
    public abstract void setTtlMillis(long i);
    public abstract long getTtlMillis();
    public abstract int getBurstLimit();
    public abstract int getFlagsPrimary();
    public abstract int getFlagsSecondary();
    public abstract void setFlagsPrimary(int flags);
    public abstract void setFlagsSecondary(int flags);
    public abstract int getSpareSlots();
    public abstract void setPriorityCap(int i);
    public abstract int getPriorityCap();
    public abstract void setFlagsBase(int flags);
    public abstract int getFlagsBase();
    public abstract int getFlagsTertiary();
    public abstract void setFlagsTertiary(int flags);
    public abstract void setThreshold(int i);
    public abstract int getThreshold();
    public abstract int getTertiaryDelay();
    public abstract void setTertiaryPercent(int i);
    public abstract void setUpperThreshold(int i);
    public abstract void setSpareSlots(int i);
    public abstract IntArray getBatchSizes();
    public abstract ConfigSnapshot createSnapshot();
    public abstract int getLockTimeout();
    public abstract long getIdleMillis();
    public abstract void setBatchFactor(int i);
    public abstract int getUpperThreshold();
    public abstract void setRetryLimit(int i);
    public abstract void setSecondaryPercent(int i);
    public abstract void setQueueCapacity(int i);
    public abstract void setWorkerCount(int i);
    public abstract void setThreadCount(int i);
    public abstract int getIdleCount();
    public abstract int getPrimaryDelay();
    public abstract void setSecondaryDelay(int i);
    public abstract void setBackoffLimit(int i);
    public abstract int getBackoffLimit();
    public abstract void setSecondIndex(int i);
    public abstract void setInitialSize(int i);
    public abstract void setPollInterval(int i);
    public abstract int getInitialSize();
    public abstract void setPrimaryDelay(int i);
    public abstract int getPollCap();
    public abstract IntArray getSoftTtls();
    public abstract int getSecondIndex();
    public abstract int getShardCount();
    public abstract int getMaxRetries();
    public abstract int getMaxEntries();
    public abstract int getMaxQueue();
    public abstract int getMaxOpen();
    public abstract void setMaxQueue(int i);
    public abstract int getIdleTimeout();
    public abstract void setMaxRetries(int i);
    public abstract int getMinOpen();
    public abstract void setMinOpen(int i);
    public abstract void setMaxOpen(int i);
    public abstract void setFirstIndex(int i);
    public abstract int getMaxWorkers();
    public abstract int getPollInterval();
    public abstract void setHardTtls(IntArray ttls);
    public abstract int getMinPriority();
    public abstract void setMinPriority(int i);
    public abstract int getMinInterval();
    public abstract void setMinInterval(int i);
    public abstract void setIdleMillis(long i);
    public abstract void setBatchSizes(IntArray sizes);
    public abstract int getMinRate();
    public abstract void setPollCap(int i);
    public abstract int getMinBytes();
    public abstract int getTertiaryPercent();
    public abstract int getHardTtl();
    public abstract void setSoftTtl(int i);
    public abstract void setHardTtl(int i);
    public abstract void setPrimaryPercent(int i);
    public abstract int getGracePeriod();
    public abstract void setGracePeriod(int i);
    public abstract void setExpiryMillis(long i);
    public abstract int getLimit();
    public abstract void setMaxEntries(int i);
    public abstract IntArray getSizeTiers();
    public abstract void setSizeTiers(IntArray sizes);
    public abstract int getSecondaryDelay();
    public abstract int getRetainDelay();
    public abstract int getMemoryBudget();
    public abstract void setShardCount(int i);
    public abstract int getMinDelay();
    public abstract int getMaxDelay();
    public abstract void setMaxWorkers(int i);
    public abstract void setMaxDelay(int i);
    public abstract void setLockTimeout(int i);
    public abstract int getMinCapacity();
    public abstract void setLimit(int i);
    public abstract void setBurstLimit(int i);
    public abstract int getMinWorkers();
    public abstract void setMinWorkers(int i);
    public abstract void setQuotaDelay(int i);
    public abstract void setMinBytes(int i);
    public abstract void setMinCapacity(int i);
    public abstract void setMemoryBudget(int i);
    public abstract int getWorkerCount();
    public abstract void setInitialQueue(int i);
    public abstract void setPrefetchCount(int i);
    public abstract IntArray getHardTtls();
    public abstract int getInitialQueue();
    public abstract int getPrefetchCount();
    public abstract IntArray getCountTiers();
    public abstract void setMinDelay(int i);
    public abstract void setCountTiers(IntArray sizes);

    /**
     * Fills a ConfigBuilderImpl by direct field writes, not through the setters; build still
     * changes some of these, turning minQueue 5 into 4, minInterval 2 into 3 and flagsSecondary
     * 988 into 852.
     */
    static ClampingConfigBuilder createDefaults()
    {
        ConfigBuilderImpl config = new ConfigBuilderImpl();

        config.softTtl = 600;
        // setBits0 and setBits1 are read once here and the saved values are reused below, so each
        // later write replaces the earlier one rather than adding to it.
        int setBits0 = config.setBits0;
        config.hardTtl = 3600;
        config.ttlMillis = 30000L;
        int setBits1 = config.setBits1;
        config.setBits1 = 0x8000 | setBits1;
        config.maxEntries = 10;
        config.memoryBudget = 0x400;
        config.loadFactor = 3.5;
        config.threadCount = 0x1;
        config.minWorkers = 0x2;
        config.queueCapacity = 1;
        config.maxWorkers = 50;
        config.burstLimit = 8;
        config.retryLimit = 2;
        config.backoffLimit = 1;
        config.minCapacity = 10000;
        config.minBytes = 7000;
        config.shardCount = 8;
        config.workerCount = 16;
        config.persistEnabled = true;
        config.prefetchEnabled = true;
        config.compressionEnabled = true;
        config.retryEnabled = true;
        config.loggingEnabled = true;
        config.metricsEnabled = true;
        config.setBits0 = setBits0 | 0x3fffff;

        config.softTtls = new IntArray(new int[] { 0x15180, 0x15180, 0x15180, 0x15180 }, 4);
        config.hardTtls = new IntArray(new int[] { 0x258, 0x258, 0x258, 0x258 }, 4);
        config.scales = new DoubleArray(new double[] { 2.0, 2.0, 2.0, 2.0 }, 4);
        config.limit = 0x4;
        config.initialSize = 0x2;
        config.prefetchCount = 0x1;
        config.maxOpen = 0x1;
        config.minOpen = 1;
        config.idleCount = 1;
        config.maxSlots = 4;
        config.minSlots = 2;
        config.spareSlots = 1;
        config.maxQueue = 0x4;
        // This write sets all 32 bits of setBits0, replacing the 0x3fffff value written above.
        config.setBits0 = 0xffffffff;
        config.initialQueue = 2;
        config.minQueue = 5;
        config.minInterval = 2;
        config.timeout = 5;
        config.maxRetries = 32;
        config.retryCount = 1;
        config.strictMode = false;
        config.minRate = 250;
        config.minDelay = 120000;
        config.maxDelay = 300000;
        config.gracePeriod = 512;
        // This write and the 0x9fff one below both OR into the setBits1 value saved at the start,
        // not into each other, and the 0xffffffff write further down replaces them all.
        config.setBits1 = 0x87ff | setBits1;

        config.sizeTiers = new IntArray(new int[] { 128, 256, 1024, 1024 }, 4);
        config.countTiers = new IntArray(new int[] { 4096, 8192, 65536, 65536 }, 4);
        config.pollInterval = 0x1;
        config.refreshWindow = 0xa;
        config.setBits1 = setBits1 | 0x9fff;
        config.batchSizes = new IntArray(new int[] { 0xa, 0xa, 0xa, 0xa }, 4);
        config.lockTimeout = 180000;
        // Long.MAX_VALUE, so the expiryMillis floor in build never changes this default.
        config.expiryMillis = 9223372036854775807L;
        config.maxBytes = 5000;
        config.currentBytes = 250;
        config.flushBytes = 100;
        config.evictBatch = 5000;
        config.evictCount = 100;
        config.idleTimeout = 500;
        config.keepAlive = 1000;
        config.retryDelay = 3000;
        config.refreshDelay = 60000;
        config.recentWindow = 7000;
        config.window = 7000;
        config.evictionEnabled = true;
        // After the masking in build these flag words become 772, 852 and 4132, and flagsBase 2048
        // is kept.
        config.flagsPrimary = 908;
        config.flagsSecondary = 988;
        config.flagsTertiary = 4132;
        config.flagsBase = 2048;
        config.setBits1 = 0xffffffff;
        config.primaryPercent = 0x32;
        config.primaryDelay = 0x64;
        config.secondaryDelay = 0x1e;
        config.secondaryPercent = 0x32;
        config.tertiaryDelay = 0x64;
        config.tertiaryPercent = 0x1e;
        config.quotaPercent = 0x4b;
        config.quotaDelay = 0x64;
        config.quotaLimit = 0x1e;
        config.pollCap = 0x78;
        config.batchFactor = 0x5;
        config.firstIndex = 0x1e;
        config.secondIndex = 0xf;
        config.threshold = 0x3;
        config.upperThreshold = 0xa;
        config.priorityCap = 0x5;
        config.minPriority = 0x32;
        config.idleMillis = 134217728L;
        config.retainDelay = 600000;
        // setBits2 ends with its low 19 bits set.
        config.setBits2 = 0x7ffff;

        return config;
    }

    public ClampingConfigBuilder(int i)
    {
    }

}
