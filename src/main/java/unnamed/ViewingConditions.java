/*
 * Computes one fixed set of colour-appearance viewing conditions at class load and exposes them as
 * defaultConditions. The static block multiplies the reference white point by the cone matrix,
 * derives per-channel adaptation factors, compresses the adapted channels and combines them into
 * the values passed to the private constructor.
 */
package unnamed;

final class ViewingConditions {
    static final ViewingConditions defaultConditions;
    public final float luminanceAdaptation;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    /**
     * impactFactor is the same constant 0.69 for every instance, not a constructor argument.
     */
    public final float impactFactor = 0.69f;
    public final float[] whitePoint;
    public final float backgroundLuminance;
    public final float fourthRootLuminance;
    public final float nbbFactor;

    // Default conditions derived from the reference white point and the XYZ-to-cone matrix.
    static {
        float[] whitePoint = ColorMath.WHITE_POINT;
        float[][] matrix = ColorMath.CONE_MATRIX;
        // Each channel sum is a row of CONE_MATRIX dotted with WHITE_POINT, for example redSum =
        // row0[0]*x + row0[1]*y + row0[2]*z.
        float x = whitePoint[0];
        float[] row0 = matrix[0];
        float red0 = row0[0] * x;
        float y = whitePoint[1];
        float red1 = row0[1] * y;
        float z = whitePoint[2];
        float red2 = row0[2] * z;
        float[] row1 = matrix[1];
        float green0 = row1[0] * x;
        float green1 = row1[1] * y;
        float green2 = row1[2] * z;
        float[] row2 = matrix[2];
        float blue0 = x * row2[0];
        float blue1 = y * row2[1];
        float blue2 = z * row2[2];
        // The degree is clamped to 0..1, so each factor below becomes 100/sum at degree 1 and
        // exactly 1 at degree 0.
        float degree = 1.0F - (float) Math.exp(-0.5839747786521912) * 0.2777778F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        float blueSum = blue0 + blue1 + blue2;
        float greenSum = green0 + green1 + green2;
        float redSum = red0 + red1 + red2;
        float redFactor = 100.0F / redSum * degree + 1.0F - degree;
        float greenFactor = 100.0F / greenSum * degree + 1.0F - degree;
        float blueFactor = 100.0F / blueSum * degree + 1.0F - degree;
        float[] rgbFactors = {redFactor, greenFactor, blueFactor};
        float cubeRoot = (float) Math.cbrt(58.628387451171875);
        float n = 18.418652F / whitePoint[1];
        double nValue = n;
        float sqrtN = (float) Math.sqrt(nValue);
        float nPow = (float) Math.pow(nValue, 0.2);
        float firstFactor = rgbFactors[0];
        float luminance = 9.275252e-07F + 0.09999999F * cubeRoot;
        // Each channel is scaled by its factor, the luminance and its sum over 100, then raised to
        // the 0.42 power.
        float redAdapted = (float) Math.pow(firstFactor * luminance * redSum / 100.0, 0.42);
        float greenAdapted = (float) Math.pow(rgbFactors[1] * luminance * greenSum / 100.0, 0.42);
        float blueAdapted = (float) Math.pow(rgbFactors[2] * luminance * blueSum / 100.0, 0.42);
        float[] adapted = {redAdapted, greenAdapted, blueAdapted};
        float red = adapted[0];
        float green = adapted[1];
        // Responses use 400*x/(x+27.13), so x = 27.13 gives 200 and large x approaches 400.
        float blueResponse = 400.0F * blueAdapted / (blueAdapted + 27.13F);
        float[] responses = {red * 400.0F / (red + 27.13F), green * 400.0F / (green + 27.13F), blueResponse};
        float redResponse = responses[0];
        // The achromatic value is (2*red + green + 0.05*blue) times induction, where induction is
        // 0.725 divided by n to the 0.2.
        float partialSum = redResponse + redResponse + responses[1];
        float luminanceRoot = (float) Math.pow(luminance, 0.25);
        float induction = 0.725F / nPow;
        // The constructor receives n, the achromatic value, induction twice, the factors, the
        // luminance, its fourth root and sqrt(n) + 1.48, in field order.
        defaultConditions = new ViewingConditions(n, (partialSum + blueResponse * 0.05F) * induction, induction, induction, rgbFactors, luminance, luminanceRoot, sqrtN + 1.48F);
    }

    private ViewingConditions(float f, float f2, float f3, float f4, float[] fArr, float f5, float f6, float f7) {
        this.luminanceAdaptation = f;
        this.achromaticResponse = f2;
        this.brightnessInduction = f3;
        this.chromaticInduction = f4;
        // whitePoint receives the per-channel rgbFactors, not ColorMath.WHITE_POINT.
        this.whitePoint = fArr;
        this.backgroundLuminance = f5;
        this.fourthRootLuminance = f6;
        this.nbbFactor = f7;
    }
}
