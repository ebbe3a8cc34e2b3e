/*
 * Immutable width, height and hdr triple, where UNSET uses -1 for both dimensions. equals and
 * hashCode look only at width and height, so two sizes that differ only in hdr are equal and hash
 * alike. toString does include hdr, for example "1920x1080xtrue".
 */
package unnamed;

public final class VideoSize {
    public static final VideoSize UNSET = new VideoSize(-1, -1, false);
    public final int width;
    public final int height;
    public final boolean hdr;

    public VideoSize(int width, int height, boolean hdr) {
        this.width = width;
        this.height = height;
        this.hdr = hdr;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return equal;
        }
        if (obj instanceof VideoSize) {
            VideoSize other = (VideoSize) obj;
            if (this.width != other.width || this.height != other.height) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, 1920x1080 hashes to 1920*31 + 1080 = 60600.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height + "x" + this.hdr;
    }
}
