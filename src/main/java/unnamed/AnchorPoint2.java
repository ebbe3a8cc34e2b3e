/*
 * Holds fixed start coordinates in x, y and z plus a mutable 2D position and an optional
 * visibility override.
 */
package unnamed;

import android.graphics.PointF;

public final class AnchorPoint2 {
	public final float startX;
	public final float startY;
	public final float startZ;
	public final PointF position = new PointF();
	public Boolean visibilityOverride = null;

	public AnchorPoint2(float startX, float startY, float startZ) {
		this.startX = startX;
		this.startY = startY;
		this.startZ = startZ;
	}
}
