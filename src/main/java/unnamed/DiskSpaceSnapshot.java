/*
 * Abstract view of total, usable and free disk bytes at a timestamp.
 */
package unnamed;

public abstract class DiskSpaceSnapshot {
    public abstract long getTotalSpace();

    public abstract long getUsableSpace();

    public abstract long getFreeSpace();

    public abstract long getTimestamp();
}
