/*
 * Upscaling and filter modes, each with a fixed integer code from 1 to 6 in declaration order.
 */
package unnamed;

public enum UpscaleMode {
    PASSTHROUGH(1),
    RECOMPOSITION(2),
    BICUBIC_UPSCALING(3),
    CONVOLUTION(4),
    FILM_GRAIN(5),
    INVERT_COLOR(6);

    public final int code;

    UpscaleMode(final int code) {
        this.code = code;
    }
}
