package unnamed;

/**
 * One memory sample in whole MB, as MemorySampler reads it from /proc. meminfoMb is null when
 * /proc/meminfo gave no value.
 */
public final class MemorySnapshot {
    public final int primaryMb;
    public final int secondaryMb;
    public final int dmabufMb;
    public final int totalMb;
    public final Integer meminfoMb;

    public MemorySnapshot(int primaryMb, int secondaryMb, int dmabufMb, int totalMb, Integer meminfoMb) {
        this.primaryMb = primaryMb;
        this.secondaryMb = secondaryMb;
        this.dmabufMb = dmabufMb;
        this.totalMb = totalMb;
        this.meminfoMb = meminfoMb;
    }
}
