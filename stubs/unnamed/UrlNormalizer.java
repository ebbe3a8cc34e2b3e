// Stand-in for the Play services people-data helper that normalizes an avatar URL read from a
// DataHolder row (closed code). Its rewriting rule is not known here, so the URL passes through unchanged.
package unnamed;

public final class UrlNormalizer {
    public static final UrlNormalizer INSTANCE = new UrlNormalizer();

    private UrlNormalizer() {
    }

    public final String normalize(String url) {
        return url;
    }
}
