/*
 * Value key of itag, xtags and lmt, equal to any VideoFormatKey with the same three values.
 */
package unnamed;

final class FormatKey extends VideoFormatKey {
    private final int itag;
    private final String xtags;
    private final long lmt;

    public FormatKey(int itag, String xtags, long lmt) {
        this.itag = itag;
        this.xtags = xtags;
        this.lmt = lmt;
    }

    @Override
    public final int getItag() {
        return this.itag;
    }

    @Override
    public final long getLmt() {
        return this.lmt;
    }

    @Override
    public final String getXtags() {
        return this.xtags;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // xtags must be non-null, since equals and hashCode call methods on it.
        return object instanceof VideoFormatKey && this.itag == ((VideoFormatKey) object).getItag() && this.xtags.equals(((VideoFormatKey) object).getXtags()) && this.lmt == ((VideoFormatKey) object).getLmt();
    }

    @Override
    public final int hashCode() {
        // Mixes itag, then the xtags hash, then lmt folded by xoring its 32-bit halves,
        // multiplying by 1000003 between steps.
        int n = 1000003 * (1000003 ^ this.itag) ^ this.xtags.hashCode();
        long l = this.lmt;
        int n2 = 1000003 * n;
        int n3 = (int)(l ^ l >>> 32);
        return n2 ^ n3;
    }

    @Override
    public final String toString() {
        // The printed label reads VideoFormatKey.
        return "VideoFormatKey{itag=" + this.itag + ", xtags=" + this.xtags + ", lmt=" + this.lmt + "}";
    }
}
