package unnamed;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

/** A wrapper around {@link LinearGradient} that rebuilds the gradient for given bounds. */
public final class LinearGradientWrapper {

  private final int[] colors;
  private final float[] positions;
  /** The angle of the gradient in degrees, used when no start and end points are given. */
  private final float angle;
  /** With the value 2 the start and end points are absolute offsets, else fractions of the bounds. */
  private final int orientation;
  private final PointF startPoint;
  private final PointF endPoint;
  private final ErrorLogger7 logger;

  /**
   * @param angle The angle of the gradient in degrees, used when {@code start} or {@code end} is
   *     null
   */
  public LinearGradientWrapper(
      float angle,
      PointF start,
      PointF end,
      int[] colors,
      float[] stops,
      int orientation,
      ErrorLogger7 logger) {
    this.angle = angle;
    this.colors = colors;
    this.positions = stops;
    this.startPoint = start;
    this.endPoint = end;
    this.orientation = orientation;
    this.logger = logger;
  }

  /** The created {@link LinearGradient}. This changes every time {@code updateGradient} is called. */
  public LinearGradient gradient;

  /** Creates a new {@link LinearGradient} based on the angle or points and the bounding rectangle. */
  public void updateGradient(RectF bounds, boolean isRtl, boolean handleRtlStrings) {

    if (startPoint != null && endPoint != null) {
      // When start and end points are provided, create gradient using these.
      float x0;
      float x1;
      float y0;
      float y1;

      // Orientation 2 lands in case 1 and treats the points as absolute offsets from the bounds.
      // Any other orientation scales them as fractions, e.g. left 10, width 200 and start x 0.25
      // give x0 = 60.
      switch (orientation - 1) {
        case 1:
          // Right to left mirrors from the right edge, e.g. right 210, width 200 and start x 0.25
          // give x0 = 160.
          if (isRtl && handleRtlStrings) {
            x0 = bounds.right - startPoint.x;
            x1 = bounds.right - endPoint.x;
          } else {
            x0 = bounds.left + startPoint.x;
            x1 = bounds.left + endPoint.x;
          }
          y0 = bounds.top + startPoint.y;
          y1 = bounds.top + endPoint.y;
          break;
        default:
          if (isRtl && handleRtlStrings) {
            x0 = bounds.right - bounds.width() * startPoint.x;
            x1 = bounds.right - bounds.width() * endPoint.x;
          } else {
            x0 = bounds.left + bounds.width() * startPoint.x;
            x1 = bounds.left + bounds.width() * endPoint.x;
          }
          y0 = bounds.top + bounds.height() * startPoint.y;
          y1 = bounds.top + bounds.height() * endPoint.y;
      }

      // Stops are used only when present and as many as the colors. Otherwise null spaces the
      // colors evenly. CLAMP repeats the edge colors beyond the endpoints.
      final LinearGradient gradient =
          ((positions == null) || (colors.length != positions.length))
              ? new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
              : new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
      this.gradient = gradient;
    } else {
      // Code path when the gradient is specified with an angle.
      PointF start;
      PointF end;

      // The line through the center of the bounds with the slope tan(angle + 90 degrees).
      double centerBCoefficient =
          bounds.centerY() - Math.tan(Math.toRadians(angle + 90)) * bounds.centerX();

      // 1) Define start and end corner based on the angle
      final int startQuadrant = (int) (angle / 90);
      final int endQuadrant = (startQuadrant + 2) % 4;
      // The start quadrant is reduced here, so 360 maps to quadrant 0. The end quadrant is already
      // reduced by its own % 4.
      final PointF startCorner = cornerForQuadrant(bounds, startQuadrant % 4, logger);
      final PointF endCorner = cornerForQuadrant(bounds, endQuadrant, logger);

      // 2) Project each corner onto this line
      start = projectOntoLine(startCorner, centerBCoefficient, angle);
      end = projectOntoLine(endCorner, centerBCoefficient, angle);

      final float x0;
      final float x1;
      final float y0;
      final float y1;
      // The x distance from the left edge is moved to the right edge. The angle itself is not
      // mirrored.
      if (isRtl && handleRtlStrings) {
        x0 = bounds.right - (start.x - bounds.left);
        x1 = bounds.right - (end.x - bounds.left);
      } else {
        x0 = start.x;
        x1 = end.x;
      }
      y0 = start.y;
      y1 = end.y;

      final LinearGradient gradient =
          ((positions == null) || (colors.length != positions.length))
              ? new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
              : new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
      this.gradient = gradient;
    }
  }

  /**
   * Projects point {@code a} orthogonally onto the line {@code y = tan(angle + 90) * x + b}, with
   * the angle in degrees.
   */
  static PointF projectOntoLine(PointF a, double b, float angle) {
    // At 90 degrees the slope is about 0, so the line is y = centerY. The corners then project to
    // (left, centerY) and (right, centerY), giving a left to right gradient.
    final double slope = Math.tan(Math.toRadians(angle + 90));
    // Signed offset of the projected point along the normal of the line.
    final double offset = -(a.x * slope + -a.y + b) / (Math.pow(slope, 2) + 1);

    final PointF point = new PointF();
    point.x = (float) (a.x + slope * offset);
    point.y = (float) (a.y + -offset);
    return point;
  }

  /** Returns the corner {@link PointF} of a rectangle for a quadrant index from 0 to 3. */
  static PointF cornerForQuadrant(RectF r, int quadrant, ErrorLogger7 logger) {
    switch (quadrant) {
      case 0:
        return new PointF(r.left, r.bottom);
      case 1:
        return new PointF(r.left, r.top);
      case 2:
        return new PointF(r.right, r.top);
      case 3:
        return new PointF(r.right, r.bottom);
      default:
        // Out-of-range quadrants are logged, not thrown, and fall back to the quadrant 0 corner.
        logger.log(
            LogType.LOG_TYPE_INVALID_FIELD,
            ConversionContext.LINEAR_GRADIENT,
            "ElementsLinearGradientWrapper"
                + " Quadrant has to be in the range 0 to 3");
        return new PointF(r.left, r.bottom);
    }
  }
}
