/*
 * Holds a path command character with its numeric operands, and turns an elliptical arc between
 * two endpoints into cubic curves appended to an Android Path. The arc method maps both endpoints
 * into a rotated, radius-scaled space, finds the center there, measures start angle and sweep,
 * then emits one cubic per slice of at most 45 degrees.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment {
    public char type;
    public final float[] points;

    /**
     * The operand array is duplicated, so later edits to either segment's points leave the other
     * unchanged.
     */
    public PathSegment(PathSegment source) {
        this.type = source.type;
        float[] sourcePoints = source.points;
        float[] newPoints = new float[sourcePoints.length];
        System.arraycopy(sourcePoints, 0, newPoints, 0, newPoints.length);
        this.points = newPoints;
    }

    /**
     * Keeps the caller's array itself; changes made through that reference show up here.
     */
    public PathSegment(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    /** Appends an elliptical arc from (x1, y1) to (x2, y2) to the path as a series of cubic curves. */
    public static void arcToCubics(Path path, float x1, float y1, float x2, float y2, float a, float b, float theta,
                                   boolean largeArc, boolean sweep) {
        // theta is in degrees; its cosine and sine rotate both endpoints into the ellipse's own
        // axes.
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // Rotated coordinates divided by the radii turn the ellipse into a unit circle: x and y
        // are the endpoints' second coordinates, ax and ay their first.
        double x = ((-x1) * sinTheta + y1 * cosTheta) / b;
        double y = ((-x2) * sinTheta + y2 * cosTheta) / b;
        double hDiff = x - y;
        double ax = (x1 * cosTheta + y1 * sinTheta) / a;
        double ay = (x2 * cosTheta + y2 * sinTheta) / a;
        double wDiff = ax - ay;
        double d = (hDiff * hDiff) + (wDiff * wDiff);
        // Identical endpoints give zero distance; the arc is skipped with only a warning.
        if (d == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // Negative when the squared distance d exceeds 4, meaning the endpoints lie farther apart
        // than a unit circle's diameter.
        double d1 = (1.0d / d) + -0.25d;
        if (d1 < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + d);
            // Enlarges both radii by sqrt(d)/1.99999 and retries: for d = 16 the factor is about
            // 2.00001, so the retry sees d near 3.99996 and passes.
            float b2 = (float) (Math.sqrt(d) / 1.99999d);
            arcToCubics(path, x1, y1, x2, y2, a * b2, b2 * b, theta, largeArc, sweep);
            return;
        }
        d1 = Math.sqrt(d1);
        double midX = (x + y) / 2.0d;
        double offsetX = wDiff * d1;
        double midY = (ax + ay) / 2.0d;
        double offsetY = d1 * hDiff;
        double px;
        double py;
        // Two centers fit the endpoints; matching flags pick one, differing flags the mirror one.
        // py ends up as the center's first coordinate, px its second.
        if (largeArc == sweep) {
            py = midY - offsetY;
            px = midX + offsetX;
        } else {
            py = midY + offsetY;
            px = midX - offsetX;
        }
        double start2 = Math.atan2(x - px, ax - py);
        double a2 = Math.atan2(y - px, ay - py) - start2;
        // When the sweep sign disagrees with the sweep flag, a full turn (2π) is added or removed
        // so the arc runs the requested way.
        if (sweep != (a2 >= 0.0d)) {
            a2 += a2 > 0.0d ? -6.283185307179586d : 6.283185307179586d;
        }
        // Scales the center back by the radii and rotates it by theta into path coordinates.
        double doubleX = py * a * cosTheta - px * b * sinTheta;
        double doubleY = py * a * sinTheta + px * b * cosTheta;
        // One segment per started 45 degrees of sweep: a half turn gives 4 segments, a quarter
        // turn 2.
        int segments = (int) Math.ceil(Math.abs(a2 * 4.0d / 3.141592653589793d));
        double ellipseCos = Math.cos(thetaD);
        double ellipseSin = Math.sin(thetaD);
        double a3 = Math.cos(start2);
        double b3 = Math.sin(start2);
        double d2 = -a;
        double ellipseComponentX = d2 * ellipseCos;
        double ellipseComponentY = b * ellipseSin;
        double negASin = d2 * ellipseSin;
        double ellipseComponentX2 = b * ellipseCos;
        // Ellipse tangent at the start angle, which, with lastX and lastY at the start point,
        // seeds the first control point.
        double lastEpInfY = b3 * negASin + a3 * ellipseComponentX2;
        double epDerivativeScale = ellipseComponentX * b3 - ellipseComponentY * a3;
        double lastX = x1;
        double lastY = y1;
        int i = 0;
        while (i < segments) {
            double a5 = a2 / segments + start2;
            double b4 = Math.sin(a5);
            double cos2 = Math.cos(a5);
            double delta = a5 - start2;
            double tanHalfA2 = Math.tan(delta / 2.0d);
            // Distance factor for control points of a cubic spanning delta radians; both are
            // offset along the end tangents by it.
            double alpha = Math.sin(delta) * (Math.sqrt(tanHalfA2 * 3.0d * tanHalfA2 + 4.0d) + -1.0d) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            double epY = doubleY + a * ellipseSin * cos2 + ellipseComponentX2 * b4;
            double epX = doubleX + a * ellipseCos * cos2 - ellipseComponentY * b4;
            double ep2DerivativeY = b4 * negASin + cos2 * ellipseComponentX2;
            double ep2DerivativeX = ellipseComponentX * b4 - ellipseComponentY * cos2;
            path.cubicTo((float) (lastX + epDerivativeScale * alpha),
                    (float) (lastY + lastEpInfY * alpha),
                    (float) (epX - alpha * ep2DerivativeX), (float) (epY - alpha * ep2DerivativeY), (float) epX,
                    (float) epY);
            i++;
            // The end point, its tangent and its angle become the next segment's start, so
            // consecutive cubics join smoothly.
            lastY = epY;
            lastX = epX;
            lastEpInfY = ep2DerivativeY;
            epDerivativeScale = ep2DerivativeX;
            start2 = a5;
        }
    }
}
