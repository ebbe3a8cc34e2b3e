package unnamed;

/** Whether a live position is at the live head: live content whose position reached the seekable end. */
public final class LiveEdge {
    private LiveEdge() {
    }

    public static boolean isAtLiveHead(long positionMs, long seekableEndMs, ContentType contentType) {
        return contentType == ContentType.LIVE && positionMs >= seekableEndMs;
    }
}
