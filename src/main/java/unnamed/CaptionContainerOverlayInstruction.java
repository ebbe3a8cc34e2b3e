/*
 * Abstract view of a caption container's placement as four ratios: top-left X and Y, width and
 * height.
 */
package unnamed;

public abstract class CaptionContainerOverlayInstruction {
  public abstract double getContainerHeightRatio();

  public abstract double getContainerTopLeftCornerXRatio();

  public abstract double getContainerTopLeftCornerYRatio();

  public abstract double getContainerWidthRatio();

  public CaptionContainerOverlayInstruction() {}
}
