/*
 * Value pair of an inode number and a size, compared field by field, so two stats match only when
 * both fields are equal.
 */
package unnamed;

public final class BytesStats {
    public final long inode;
    public final long size;

    public BytesStats(long j, long j2) {
        this.inode = j;
        this.size = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BytesStats) {
                BytesStats bytesStats = (BytesStats) obj;
                if (this.inode != bytesStats.inode || this.size != bytesStats.size) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.inode;
        long j2 = this.size;
        // Each long is folded to 32 bits as in Long.hashCode, then combined as
        // 31*h(inode)+h(size); e.g. inode 1 and size 2 give 31+2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "BytesStats(inode=" + this.inode + ", size=" + this.size + ")";
    }
}
