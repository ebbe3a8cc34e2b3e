/*
 * Lists five aspect ratios, each tied to a fixed integer held in resourceId.
 */
package unnamed;

public enum AspectRatio {
  SQUARE(2131361793),
  PORTRAIT(2131361798),
  LANDSCAPE_4_TO_3(2131361796),
  LANDSCAPE_16_TO_9(2131361792),
  LANDSCAPE_21_TO_9(2131361794);

  public final int resourceId;

  AspectRatio(int i) {
    this.resourceId = i;
  }
}
