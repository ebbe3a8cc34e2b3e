package unnamed;

final class VideoDownloadStateVerifier implements bdhx {
    static final bdhx verifier;

    /**
     * Accepts only 0 through 6, the numbers forNumber maps to a constant.
     */
    @Override
    public final boolean isInRange(final int n) {
        return VideoDownloadState.forNumber(n) != null;
    }

    public VideoDownloadStateVerifier() {}

    static {
        verifier = new VideoDownloadStateVerifier();
    }
}
