/*
 * Holds a rotation quaternion as x, y, z, w, starting at identity (0, 0, 0, 1). Reads and writes
 * are synchronized, and getQuaternion copies four floats into a caller array.
 * setFromRotationMatrix reads a 16-element matrix, using indices 0, 5 and 10 as the diagonal.
 */
package unnamed;

public final class RotationQuaternion {

    private final float[] quaternion = {0.0F, 0.0F, 0.0F, 1.0F};

    public final synchronized void getQuaternion(float[] dest) {
        System.arraycopy(quaternion, 0, dest, 0, 4);
    }

    public final synchronized void setFromRotationMatrix(float[] matrix) {
        double m00 = matrix[0];
        double m11 = matrix[5];
        double m22 = matrix[10];
        // Each magnitude comes from a diagonal combination. max(0, …) stops small negative sums
        // from making sqrt return NaN. For the identity matrix, qw = sqrt(4) * 0.5 = 1 and qx = qy
        // = qz = 0.
        float qw = (float) Math.sqrt(Math.max(0.0, 1.0 + m00 + m11 + m22)) * 0.5F;
        float qx = (float) Math.sqrt(Math.max(0.0, 1.0 + m00 - m11 - m22)) * 0.5F;
        float qy = (float) Math.sqrt(Math.max(0.0, 1.0 - m00 + m11 - m22)) * 0.5F;
        float qz = (float) Math.sqrt(Math.max(0.0, 1.0 - m00 - m11 + m22)) * 0.5F;
        // Each component takes the sign of the matching off-diagonal difference.
        float t;
        t = matrix[6] - matrix[9];
        // sqrt makes qx non-negative, so it turns negative exactly when t < 0. qw is left
        // non-negative.
        qx = (t < 0.0F) != (qx < 0.0F) ? -qx : qx;
        t = matrix[8] - matrix[2];
        qy = (t < 0.0F) != (qy < 0.0F) ? -qy : qy;
        t = matrix[1] - matrix[4];
        qz = (t < 0.0F) != (qz < 0.0F) ? -qz : qz;
        float[] q = quaternion;
        q[0] = qx;
        q[1] = qy;
        q[2] = qz;
        q[3] = qw;
    }
}
