/*
 * Gives each codec a pixel limit; NONE carries zero as its limit.
 */
package unnamed;

public enum CodecMaxPixels {
    VP9(4096),
    AV1(4096),
    NONE(0);

    public final int maxPixels;

    CodecMaxPixels(int maxPixels) {
        this.maxPixels = maxPixels;
    }
}
