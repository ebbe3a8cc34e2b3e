/*
 * Value wrapper around an UnplayableInfo message: equality, hashing and text all come from the
 * wrapped info.
 */
package unnamed;

public final class OfflineFutureUnplayableInfoModel {
    private final UnplayableInfo info;

    public OfflineFutureUnplayableInfoModel(UnplayableInfo unplayableInfo) {
        this.info = unplayableInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or another type fails instanceof, so the result is false; a null info
        // here throws.
        return (obj instanceof OfflineFutureUnplayableInfoModel) && this.info.equals(((OfflineFutureUnplayableInfoModel) obj).info);
    }

    @Override
    public final int hashCode() {
        // The wrapped hash is XORed with a fixed constant, so equal infos still give equal hashes.
        return this.info.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "OfflineFutureUnplayableInfoModel{" + this.info + "}";
    }
}
