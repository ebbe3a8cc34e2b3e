/*
 * Decodes a little-endian binary path record into an Android Path: a 16-byte header, one verb byte
 * per segment from offset 16, float point pairs at pointsOffset, then 4-byte conic weights. Verbs
 * are replayed in order, consuming points and weights, and a bad header, an unknown verb or too
 * few points rewinds the path and returns false. Conics use Path.conicTo on API 34 and later and
 * addConicAsQuads below that.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Utility class for decoding binary path data into Android Path objects. */
public final class PathDecoder {
  /** Parses path data from a ByteBuffer and builds an Android Path. */
  public static boolean parsePath(ByteBuffer buffer, Path path) {
    // Rewinding first means a false return from the header checks leaves an empty path rather than
    // the caller's old contents.
    path.rewind();
    if (buffer == null || buffer.remaining() < 16) return false;

    // Create a sub-buffer in little-endian order
    ByteBuffer data = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
    int remaining = data.remaining();

    char version = (char) data.getShort(0);
    if (version <= 0 || version > 242) return false;

    char verbCount = (char) data.getShort(2);
    int pointCount = data.getInt(4);
    int conicCount = data.getInt(8);
    int pointsOffset = data.getInt(12);

    // Points must start past the header and every verb byte, so the two regions cannot overlap.
    if (verbCount <= 0 || pointCount < 0 || conicCount < 0 || pointsOffset < verbCount + 16) {
      return false;
    }

    // Long arithmetic keeps a huge pointCount from wrapping. Example: 3 points and 1 conic at
    // pointsOffset 20 need 20 + (6 + 1) * 4 = 48 bytes; once this passes, reads stay in bounds
    // while the per-verb counts hold.
    long requiredSize = pointsOffset + ((long) pointCount * 2 + conicCount) * 4;
    if (requiredSize > remaining) return false;

    int currentPointIndex = pointsOffset; // Byte offset for points
    int conicWeightOffset = pointsOffset + pointCount * 8; // Byte offset for weights

    float curX = 0, curY = 0;
    float moveX = 0, moveY = 0;

    // pointCount and conicCount act as remaining budgets, checked before each verb reads, so
    // points never run into the weight area.
    for (int i = 0; i < verbCount; i++) {
      byte verb = data.get(16 + i);
      switch (verb) {
        case 0:
          if (pointCount <= 0) {
            path.rewind();
            return false;
          }
          curX = data.getFloat(currentPointIndex);
          curY = data.getFloat(currentPointIndex + 4);
          moveX = curX;
          moveY = curY;
          path.moveTo(curX, curY);
          currentPointIndex += 8;
          pointCount--;
          break;
        case 1:
          if (pointCount <= 0) {
            path.rewind();
            return false;
          }
          curX = data.getFloat(currentPointIndex);
          curY = data.getFloat(currentPointIndex + 4);
          path.lineTo(curX, curY);
          currentPointIndex += 8;
          pointCount--;
          break;
        case 2:
          if (pointCount < 2) {
            path.rewind();
            return false;
          }
          {
            float ctrlX = data.getFloat(currentPointIndex);
            float ctrlY = data.getFloat(currentPointIndex + 4);
            curX = data.getFloat(currentPointIndex + 8);
            curY = data.getFloat(currentPointIndex + 12);
            path.quadTo(ctrlX, ctrlY, curX, curY);
            currentPointIndex += 16;
            pointCount -= 2;
          }
          break;
        case 3:
          if (pointCount < 2 || conicCount <= 0) {
            path.rewind();
            return false;
          }
          {
            // The start point is kept for the quad fallback, which needs it explicitly.
            float startX = curX;
            float startY = curY;
            float ctrlX = data.getFloat(currentPointIndex);
            float ctrlY = data.getFloat(currentPointIndex + 4);
            curX = data.getFloat(currentPointIndex + 8);
            curY = data.getFloat(currentPointIndex + 12);
            currentPointIndex += 16;
            pointCount -= 2;

            float weight = data.getFloat(conicWeightOffset);
            conicWeightOffset += 4;
            conicCount--;

            // Path.conicTo needs API 34; older versions approximate the conic with quads
            if (Build.VERSION.SDK_INT >= 34) {
              path.conicTo(ctrlX, ctrlY, curX, curY, weight);
            } else {
              addConicAsQuads(path, startX, startY, ctrlX, ctrlY, curX, curY, weight, 2);
            }
          }
          break;
        case 4:
          if (pointCount < 3) {
            path.rewind();
            return false;
          }
          {
            float c1x = data.getFloat(currentPointIndex);
            float c1y = data.getFloat(currentPointIndex + 4);
            float c2x = data.getFloat(currentPointIndex + 8);
            float c2y = data.getFloat(currentPointIndex + 12);
            curX = data.getFloat(currentPointIndex + 16);
            curY = data.getFloat(currentPointIndex + 20);
            path.cubicTo(c1x, c1y, c2x, c2y, curX, curY);
            currentPointIndex += 24;
            pointCount -= 3;
          }
          break;
        case 5:
          // Close takes no point and moves the tracked current point back to the last moveTo,
          // where a following conic starts.
          path.close();
          curX = moveX;
          curY = moveY;
          break;
        default:
          path.rewind();
          return false;
      }
    }
    return true;
  }

  /** Approximates a conic segment with quad curves, subdividing up to depth times. */
  public static void addConicAsQuads(
      Path path,
      float startX,
      float startY,
      float ctrlX,
      float ctrlY,
      float endX,
      float endY,
      float weight,
      int depth) {
    // A non-finite or non-positive weight reduces the segment to a straight line.
    if (Float.isInfinite(weight) || Float.isNaN(weight) || weight <= 0) {
      path.lineTo(endX, endY);
    } else if (depth <= 0 || Math.abs(1f - weight) < 0.00001f) {
      path.quadTo(ctrlX, ctrlY, endX, endY);
    } else {
      // Splits the conic in weighted form: each end averaged with the weighted control point gives
      // the halves' control points, their midpoint is the split point, and both halves get weight
      // sqrt((w + 1) / 2), e.g. 0.5 gives about 0.866.
      float wCtrlX = weight * ctrlX;
      float wCtrlY = weight * ctrlY;
      float denominator = 1f / (weight + 1);
      float p1x = (startX + wCtrlX) * denominator;
      float p1y = (startY + wCtrlY) * denominator;
      float p2x = (wCtrlX + endX) * denominator;
      float p2y = (wCtrlY + endY) * denominator;
      float midW = (float) Math.sqrt((weight + 1.0) * 0.5);
      float midY = (p1y + p2y) * 0.5f;
      addConicAsQuads(path, startX, startY, p1x, p1y, (p1x + p2x) * 0.5f, midY, midW, depth - 1);
      addConicAsQuads(path, (p1x + p2x) * 0.5f, midY, p2x, p2y, endX, endY, midW, depth - 1);
    }
  }
}
