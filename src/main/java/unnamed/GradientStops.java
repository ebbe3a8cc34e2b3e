/*
 * Holds matching arrays of gradient colors and their fractional positions. Three constructors
 * build them: one from paired lists, and two fixed forms that spread two or three colors evenly
 * from 0 to 1.
 */
package unnamed;

import java.util.List;

/** Colors and their positions for a gradient. */
final class GradientStops {
  final float[] positions;
  final int[] colors;

  public GradientStops(List<Integer> colorList, List<Float> floatList) {
    // The length comes from colorList. floatList needs at least that many entries, or List.get
    // throws IndexOutOfBoundsException; any extra positions are ignored. A null element fails when
    // it is unboxed.
    int length = colorList.size();
    this.colors = new int[length];
    this.positions = new float[length];
    for (int i = 0; i < length; i++) {
      int color = colorList.get(i);
      float position = floatList.get(i);
      this.colors[i] = color;
      this.positions[i] = position;
    }
  }

  // Standard three-stop
  public GradientStops(int startColor, int middleColor, int endColor) {
    this.colors = new int[] { startColor, middleColor, endColor };
    // Start, middle, end
    this.positions = new float[] { 0.0F, 0.5F, 1.0F };
  }

  // Standard two-stop
  public GradientStops(int startColor, int endColor) {
    this.colors = new int[] { startColor, endColor };
    this.positions = new float[] { 0.0F, 1.0F };
  }
}
