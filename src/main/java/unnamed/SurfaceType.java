/*
 * Kinds of video surface, each with an int value; the values skip 4 and 7, so they are not
 * ordinals.
 */
package unnamed;

public enum SurfaceType {
    UNKNOWN(0),
    NONE(1),
    TEXTURE(2),
    SURFACE(3),
    SECURE_SURFACE(5),
    GL_CARDBOARD(6),
    APPLICATION(8),
    VIDEO_DECODER_GL_SURFACE_VIEW(9),
    GL_SURFACE(10),
    DUAL_SURFACE(11);

    public final int value;

    SurfaceType(int value) {
        this.value = value;
    }
}
