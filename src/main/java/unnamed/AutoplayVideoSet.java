/*
 * Immutable value type that bundles three optional Command references (previous, next and autonav
 * video) with a timeout in milliseconds. equals, hashCode and toString all work field by field and
 * accept null commands. Two instances built from equal arguments are therefore interchangeable,
 * including with EMPTY.
 */
package unnamed;

public final class AutoplayVideoSet {
    public final Command previousVideo;
    public final Command nextVideo;
    public final Command autonavVideo;
    public final long timeoutMillis;
    /**
     * Shared placeholder with no commands and Long.MIN_VALUE as the timeout. Because equals
     * compares values, any instance built with the same four arguments equals it.
     */
    public static final AutoplayVideoSet EMPTY = new AutoplayVideoSet(null, null, null, Long.MIN_VALUE);
    public AutoplayVideoSet(Command previousVideo, Command nextVideo, Command autonavVideo, long timeoutMillis) {
        this.previousVideo = previousVideo;
        this.nextVideo = nextVideo;
        this.autonavVideo = autonavVideo;
        this.timeoutMillis = timeoutMillis;
    }
    @Override
    public final boolean equals(Object o) {
        boolean r;
        if (this != o) {
            if (o instanceof AutoplayVideoSet) {
                AutoplayVideoSet that = (AutoplayVideoSet) o;
                // A command matches only if both sides are null or the left one's equals says so;
                // the timeout is compared with ==.
                if (
            ((this.previousVideo == null) ? (that.previousVideo == null) : previousVideo.equals(that.previousVideo))
          &&
            ((this.nextVideo == null) ? (that.nextVideo == null) : nextVideo.equals(that.nextVideo))
          &&
            ((this.autonavVideo == null) ? (that.autonavVideo == null) : autonavVideo.equals(that.autonavVideo))
          &&
            timeoutMillis == that.timeoutMillis
        ){
                    r = true;
                } else {
                    r = false;
                }
            } else {
                r = false;
            }
        } else {
            r = true;
        }
      return r;
    }
    @Override
    public final int hashCode() {
        int hashCode = 0;
        // Combines the fields with multiplier 31 and counts a null command as 0, so all commands
        // null with timeout 0 gives 0.
        int r = (previousVideo == null) ? 0 : previousVideo.hashCode();
        int r2 = (nextVideo == null) ? 0 : nextVideo.hashCode();
         r = r * 31 + r2;
        int temp = r * 31;
        if (autonavVideo != null) {
            hashCode = autonavVideo.hashCode();
        }
        r = temp + hashCode;
         r = r * 31;
         // Folds the 64-bit timeout into 32 bits by XORing its high and low halves, as
         // Long.hashCode does.
         r += (int)(timeoutMillis ^ (timeoutMillis >>> 32));
        return r;
    }
    @Override
    public final String toString() {
        // String.valueOf turns a null command into the text "null", so printing never throws for
        // missing commands.
        String previousVideoStr = String.valueOf(previousVideo);
        String nextVideoStr = String.valueOf(nextVideo);
        String autonavVideoStr = String.valueOf(autonavVideo);
        long timeoutMillisStr = timeoutMillis;
        // The initial capacity is only a hint that leaves out the timeout digits; StringBuilder
        // grows as needed.
        StringBuilder sb = new StringBuilder(65+String.valueOf(previousVideoStr).length()+String.valueOf(nextVideoStr).length()+String.valueOf(autonavVideoStr).length());
        sb.append("AutoplayVideoSet(previousVideo=");
        sb.append(previousVideoStr);
        sb.append(", nextVideo=");
        sb.append(nextVideoStr);
        sb.append(", autonavVideo=");
        sb.append(autonavVideoStr);
        sb.append(", timeoutMillis=");
        sb.append(timeoutMillisStr);
        sb.append(")");
        return sb.toString();
    }
}
