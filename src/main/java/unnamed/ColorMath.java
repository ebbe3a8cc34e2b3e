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

    /** XYZ back to linear sRGB (each channel 0 to 100); the inverse of RGB_TO_XYZ. */
    static final float[][] XYZ_TO_RGB = {
        {3.2413774f, -1.5376652f, -0.49885366f},
        {-0.9691452f, 1.8758853f, 0.041565856f},
        {0.055620937f, -0.20395525f, 1.0571799f},
    };

    /** An sRGB channel (0 to 255) to its linear value, scaled to 0 to 100. */
    static float linearize(int channel) {
        float normalized = channel / 255.0F;
        float linear = normalized <= 0.04045F
                ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4);
        return linear * 100.0F;
    }

    /** A linear value (0 to 100) back to an sRGB channel, rounded and clamped to 0 to 255. */
    static int delinearize(float linear) {
        float normalized = linear / 100.0F;
        float encoded = normalized <= 0.0031308F
                ? normalized * 12.92F
                : 1.055F * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055F;
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0F)));
    }

    /** XYZ (Y of 100 for white) to an opaque ARGB int. */
    static int toArgb(float x, float y, float z) {
        float[][] m = XYZ_TO_RGB;
        int red = delinearize(m[0][0] * x + m[0][1] * y + m[0][2] * z);
        int green = delinearize(m[1][0] * x + m[1][1] * y + m[1][2] * z);
        int blue = delinearize(m[2][0] * x + m[2][1] * y + m[2][2] * z);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    private ColorMath() {
    }
}
