/*
 * An immutable value holding a time and two flags. equals, hashCode and toString all cover the
 * same three fields, so equal snapshots hash alike.
 */
package unnamed;

final class SeekSnapshot extends ValueBase {

    public final boolean isDesiredSeekTimeAvailable;
    public final boolean canSeek;
    public final long timeMillis;

    public SeekSnapshot(long timeMillis, boolean isDesiredSeekTimeAvailable, boolean canSeek) {
        this.timeMillis = timeMillis;
        this.isDesiredSeekTimeAvailable = isDesiredSeekTimeAvailable;
        this.canSeek = canSeek;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SeekSnapshot) {
            SeekSnapshot that = (SeekSnapshot) obj;
            return this.isDesiredSeekTimeAvailable == that.isDesiredSeekTimeAvailable
                    && this.canSeek == that.canSeek
                    && this.timeMillis == that.timeMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The time is
        // folded the way Long.hashCode does it.
        int i = true != this.canSeek ? 1237 : 1231;
        int i2 = true == this.isDesiredSeekTimeAvailable ? 1231 : 1237;
        // Example: isDesiredSeekTimeAvailable false, canSeek true and time 0 give (1237 × 31 +
        // 1231) × 31 + 0 = 1226918.
        return ((((i2 * 31) + i) * 31) + ((int) (this.timeMillis ^ (this.timeMillis >>> 32))));
    }

    @Override
    public String toString() {
        Object[] objArr = {Long.valueOf(this.timeMillis), this.isDesiredSeekTimeAvailable, this.canSeek};
        // The name order must match objArr. For example, time 5, true, false prints the prefix
        // followed by [timeMillis=5, isDesiredSeekTimeAvailable=true, canSeek=false].
        String[] split = "timeMillis;isDesiredSeekTimeAvailable;canSeek".split(";");
        StringBuilder sb = new StringBuilder("aubg");
        sb.append('[');
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
