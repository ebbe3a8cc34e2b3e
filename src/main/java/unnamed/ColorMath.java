package unnamed;

/**
 * Constants of the CAM16 color appearance model: the D65 reference white, the matrix from linear
 * sRGB to XYZ, and the matrices between XYZ and the model's cone responses.
 */
final class ColorMath {
    /** The D65 reference white in XYZ, scaled so that Y is 100. */
    static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /** Linear sRGB (each channel 0 to 100) to XYZ. */
    static final float[][] RGB_TO_XYZ = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f},
    };

    /** XYZ to the CAM16 cone responses. */
    static final float[][] CONE_MATRIX = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The CAM16 cone responses back to XYZ; the inverse of CONE_MATRIX. */
    static final float[][] INVERSE_CONE_MATRIX = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    private ColorMath() {
    }
}
