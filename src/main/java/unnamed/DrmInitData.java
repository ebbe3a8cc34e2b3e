package unnamed;

/**
 * The DRM init data read from a Widevine PSSH box: the proto's data bytes, its protection scheme
 * and its level.
 */
public final class DrmInitData {
    public final byte[] initData;
    public final int protectionScheme;
    public final int level;

    public DrmInitData(byte[] initData, int protectionScheme, int level) {
        this.initData = initData;
        this.protectionScheme = protectionScheme;
        this.level = level;
    }
}
