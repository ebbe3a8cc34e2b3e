/*
 * Converts colors between packed ARGB ints and a color appearance model with the uniform
 * coordinates J*, a* and b*. fromArgb passes each channel through ColorMath.linearize, maps it to
 * XYZ and then to cone responses, and adapts those to the viewing conditions' white point. It then
 * compresses the responses nonlinearly and derives hue, chroma, lightness J and the uniform
 * coordinates. fromJch builds the same fields directly from J, chroma and hue, with no RGB step.
 * toArgb runs the chain backwards under the conditions it is given. ViewingConditions supplies
 * every adaptation constant, and ColorMath supplies the matrices and the final XYZ-to-ARGB step.
 */
package unnamed;

import android.graphics.Color;

public final class CieCamColor {
    /**
     * Always uses the default viewing conditions, so a round trip through toArgb reproduces the
     * color only when toArgb gets those same conditions.
     */
    static CieCamColor fromArgb(int argb) {
        float[] xyz = new float[3];
        ViewingConditions conditions = ViewingConditions.defaultConditions;
        int colorSpace = StartupConstants.VALUE;
        float red = ColorMath.linearize(Color.red(argb));
        float green = ColorMath.linearize(Color.green(argb));
        float blue = ColorMath.linearize(Color.blue(argb));
        // Linear RGB to XYZ
        float[][] rgbToXyz = ColorMath.RGB_TO_XYZ;
        float[] xyzRow0 = rgbToXyz[0];
        xyz[0] = xyzRow0[0] * red + xyzRow0[1] * green + xyzRow0[2] * blue;
        float[] xyzRow1 = rgbToXyz[1];
        xyz[1] = xyzRow1[0] * red + xyzRow1[1] * green + xyzRow1[2] * blue;
        float[] xyzRow2 = rgbToXyz[2];
        float z = red * xyzRow2[0] + green * xyzRow2[1] + blue * xyzRow2[2];
        xyz[2] = z;
        // XYZ to cone responses
        float[][] coneMatrix = ColorMath.CONE_MATRIX;
        float x = xyz[0];
        float[] coneRow0 = coneMatrix[0];
        float rX = coneRow0[0] * x;
        float y = xyz[1];
        float rY = coneRow0[1] * y;
        float rZ = coneRow0[2] * z;
        float[] coneRow1 = coneMatrix[1];
        float gX = coneRow1[0] * x;
        float gY = coneRow1[1] * y;
        float gZ = coneRow1[2] * z;
        float[] coneRow2 = coneMatrix[2];
        float bX = x * coneRow2[0];
        float bY = y * coneRow2[1];
        float bZ = z * coneRow2[2];
        // Chromatic adaptation
        float[] whitePoint = conditions.whitePoint;
        // Each cone response, a row of CONE_MATRIX times XYZ, is scaled by its own white-point
        // factor from the viewing conditions.
        float rD = whitePoint[0] * (rX + rY + rZ);
        float gD = whitePoint[1] * (gX + gY + gZ);
        float bD = whitePoint[2] * (bX + bY + bZ);
        // Nonlinear response compression
        float luminanceFactor = conditions.backgroundLuminance;
        // Compression works on magnitudes, and signum restores the sign below. Each channel
        // becomes ±400·F/(F+27.13), where F = (|x|·luminance/100)^0.42. For example, F = 1 gives
        // 400/28.13 ≈ 14.22, and the value tends to ±400 as the response grows.
        float rAF = (float) Math.pow(Math.abs(rD) * luminanceFactor / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * luminanceFactor / 100.0, 0.42);
        float bAF = (float) Math.pow(luminanceFactor * Math.abs(bD) / 100.0, 0.42);
        float rSigned = Math.signum(rD) * 400.0F;
        float gSigned = Math.signum(gD) * 400.0F;
        float bSigned = Math.signum(bD) * 400.0F;
        float rA = rSigned * rAF / (rAF + 27.13F);
        float gA = gSigned * gAF / (gAF + 27.13F);
        float bA = bSigned * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // Opponent color components
        float opponentB = (float) (rA + gA - (bADouble + bADouble)) / 9.0F;
        float opponentA = (float) (rA * 11.0 + gA * -12.0 + bADouble) / 11.0F;
        // atan2 gives degrees in (−180, 180], so negative hues are shifted into [0, 360); for
        // example, −30 becomes 330.
        float hue = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue += -360.0F;
        }
        float gAScaled = gA * 20.0F;
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Achromatic response A = (2R + G + B/20) times conditions.brightnessInduction.
        float achromatic = (40.0F * rA + gAScaled + bA) / 20.0F * conditions.brightnessInduction;
        float achromaticResponse = conditions.achromaticResponse;
        float impactFactor = conditions.impactFactor;
        // J = 100·(A/achromaticResponse)^(0.69·nbbFactor); a response equal to the reference
        // achromaticResponse gives J = 100.
        float j = (float) Math.pow(achromatic / achromaticResponse, conditions.nbbFactor * 0.69F) * 100.0F;
        float jRoot = (float) Math.sqrt(j / 100.0F);
        float responsePlusFour = achromaticResponse + 4.0F;
        float fourthRootLuminance = conditions.fourthRootLuminance;
        // Brightness = (4/0.69)·sqrt(J/100)·(achromaticResponse + 4)·fourthRootLuminance;
        // 5.7971015 is 4/0.69.
        float brightness = jRoot * 5.7971015F * responsePlusFour * fourthRootLuminance;
        float u = (rA * 20.0F + gAScaled + bA * 21.0F) / 20.0F;
        // Eccentricity = 0.25·(cos(h + 2 rad) + 3.8), times 3846.1538 (50000/13) and
        // conditions.chromaticInduction.
        float eccentricity = (float) (Math.cos((hue < 20.14 ? hue + 360.0F : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.chromaticInduction;
        float opponentMagnitude = (float) Math.sqrt(opponentA * opponentA + opponentB * opponentB);
        float alphaBase = (float) Math.pow(1.64 - Math.pow(0.29, conditions.luminanceAdaptation), 0.73);
        // t = (e·sqrt(a² + b²)/(u + 0.305))^0.9, with u = (20R + 20G + 21B)/20 from the line
        // above.
        float t = (float) Math.pow(eccentricity * opponentMagnitude / (u + 0.305F), 0.9);
        float jSqrt = (float) Math.sqrt(j / 100.0);
        // Chroma = t·(1.64 − 0.29^luminanceAdaptation)^0.73·sqrt(J/100), and colorfulness M is
        // chroma times fourthRootLuminance.
        float alpha = alphaBase * t;
        float chroma = jSqrt * alpha;
        float colorfulness = fourthRootLuminance * chroma;
        float saturationRoot = (float) Math.sqrt(alpha * 0.69F / responsePlusFour);
        float logColorfulness = (float) Math.log(0.0228F * colorfulness + 1.0F);
        double hueRadiansDouble = hueRadians;
        double cos = Math.cos(hueRadiansDouble);
        // M* = ln(1 + 0.0228·M)/0.0228, where 43.85965 is 1/0.0228; a* and b* project M* onto the
        // hue angle.
        float mStar = logColorfulness * 43.85965F;
        float sin = (float) Math.sin(hueRadiansDouble);
        xyz[0] = hue;
        xyz[1] = chroma;
        float bStar = mStar * sin;
        float[] values = {j, brightness, colorfulness, saturationRoot * 50.0F,
                1.7F * j / (0.007F * j + 1.0F), (float) cos * mStar, bStar};
        // J* = 1.7J/(1 + 0.007J); for example, J = 50 gives 85/1.35 ≈ 62.96.
        return new CieCamColor(hue, chroma, values[0], values[4], values[5], bStar);
    }

    /**
     * Builds a color from J, chroma and hue in degrees under the given conditions. M =
     * chroma·fourthRootLuminance feeds the same M*, a* and b* formulas as fromArgb, with no RGB
     * conversion.
     */
    public static CieCamColor fromJch(float j, float chroma, float hue, ViewingConditions conditions) {
        float impactFactor = conditions.impactFactor;
        float achromaticResponse = conditions.achromaticResponse;
        float logColorfulness = (float) Math.log(conditions.fourthRootLuminance * chroma * 0.0228 + 1.0);
        double hueRadians = 3.1415927F * hue / 180.0F;
        float cos = (float) Math.cos(hueRadians);
        float sin = (float) Math.sin(hueRadians);
        float mStar;
        return new CieCamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F),
                (mStar = logColorfulness * 43.85965F) * cos, mStar * sin);
    }

    /**
     * Chroma, hue in degrees, lightness J, and the uniform coordinates J*, a* and b*; all are
     * fixed at construction.
     */
    public final float chroma;
    public final float hue;
    public final float j;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public CieCamColor(float hue, float chroma, float j, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    final int toArgb(ViewingConditions conditions) {
        float chroma = this.chroma;
        // alpha = chroma/sqrt(J/100). It stays 0 when chroma or J is zero, so black (J = 0) never
        // divides by zero.
        float alpha = 0.0F;
        if (chroma != 0.0) {
            double j = this.j;
            if (j != 0.0) {
                alpha = chroma / (float) Math.sqrt(j / 100.0);
            }
        }
        // Inverts the chroma step: t = (alpha/(1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.luminanceAdaptation), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        double eccentricityBase = Math.cos(2.0 + hueRadians) + 3.8;
        float achromaticResponse = conditions.achromaticResponse;
        double jRatio = this.j / 100.0;
        float impactFactor = conditions.impactFactor;
        // Inverts the lightness step: A = achromaticResponse·(J/100)^(1/(0.69·nbbFactor));
        // 1.4492753673 is 1/0.69.
        float achromatic = achromaticResponse * (float) Math.pow(jRatio, 1.4492753673265821 / conditions.nbbFactor);
        float eccentricity = (float) eccentricityBase * 0.25F * 3846.1538F * conditions.chromaticInduction;
        float achromaticAdjusted = achromatic / conditions.brightnessInduction;
        float sin = (float) Math.sin(hueRadians);
        float cos = (float) Math.cos(hueRadians);
        // gamma = 23·(p2 + 0.305)·t/(23e + 11t·cos h + 108t·sin h), where p2 is the achromatic
        // value divided by brightnessInduction; a and b are then gamma times cos and sin.
        float gamma = (0.305F + achromaticAdjusted) * 23.0F * t
                / (eccentricity * 23.0F + 11.0F * t * cos + 108.0F * t * sin);
        float opponentA = cos * gamma;
        float opponentB = gamma * sin;
        float achromaticScaled = achromaticAdjusted * 460.0F;
        // Undo the nonlinear response compression per cone channel
        float rA = (451.0F * opponentA + achromaticScaled + 288.0F * opponentB) / 1403.0F;
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float luminanceScale = 100.0F / conditions.backgroundLuminance;
        float rScale = Math.signum(rA) * luminanceScale;
        float rC = (float) Math.pow(rCBase, 2.380952380952381);
        float gA = (achromaticScaled - 891.0F * opponentA - 261.0F * opponentB) / 1403.0F;
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gScale = Math.signum(gA) * luminanceScale;
        float gC = (float) Math.pow(gCBase, 2.380952380952381);
        float bA = (achromaticScaled - 220.0F * opponentA - opponentB * 6300.0F) / 1403.0F;
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bScale = Math.signum(bA) * luminanceScale;
        float bC = (float) Math.pow(bCBase, 2.380952380952381);
        float[] whitePoint = conditions.whitePoint;
        // Restores each channel's sign, multiplies by 100/backgroundLuminance, and undoes the
        // white-point scaling from the forward direction.
        float rF = rScale * rC / whitePoint[0];
        float gF = gScale * gC / whitePoint[1];
        float bF = bScale * bC / whitePoint[2];
        // Cone responses back to XYZ
        float[][] inverseCone = ColorMath.INVERSE_CONE_MATRIX;
        float[] row0 = inverseCone[0];
        float xR = row0[0] * rF;
        float xG = row0[1] * gF;
        float xB = row0[2] * bF;
        float[] row1 = inverseCone[1];
        float yR = row1[0] * rF;
        float yG = row1[1] * gF;
        float yB = row1[2] * bF;
        float[] row2 = inverseCone[2];
        // The inverse cone matrix maps back to XYZ, and ColorMath.toArgb packs that XYZ into an
        // ARGB int.
        return ColorMath.toArgb(xR + xG + xB, yR + yG + yB, rF * row2[0] + gF * row2[1] + bF * row2[2]);
    }
}
