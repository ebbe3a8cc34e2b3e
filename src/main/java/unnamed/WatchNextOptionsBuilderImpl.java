/*
 * Builds a WatchNextOptionsImpl once all three options are set; setFlags records which options
 * have been set.
 */
package unnamed;

public final class WatchNextOptionsBuilderImpl extends StateHolder4 {
    public boolean showLoadingSpinner;
    public boolean seekToAiringStart;
    public boolean skipNetworkCallOnCacheHit;
    /**
     * Bit 1 marks showLoadingSpinner, bit 2 seekToAiringStart and bit 4 skipNetworkCallOnCacheHit;
     * the value 7 means all three are set.
     */
    public byte setFlags;

    public WatchNextOptionsBuilderImpl() {
    }

    @Override
    public final PlaybackState6 getState() {
        // When a bit is missing it throws IllegalStateException naming each missing option. For
        // example, setFlags 5 reports seekToAiringStart.
        if ((this.setFlags != 7)) {
            StringBuilder sb = new StringBuilder();
            if ((this.setFlags & (byte) 1) == (byte) 0) {
                sb.append(" showLoadingSpinner");
            }
            if ((this.setFlags & (byte) 2) == (byte) 0) {
                sb.append(" seekToAiringStart");
            }
            if ((this.setFlags & (byte) 4) == (byte) 0) {
                sb.append(" skipNetworkCallOnCacheHit");
            }
            throw new java.lang.IllegalStateException("Missing required properties:" + sb.toString());
        } else {
            return new WatchNextOptionsImpl(this.showLoadingSpinner, this.seekToAiringStart, this.skipNetworkCallOnCacheHit);
        }
    }
}
