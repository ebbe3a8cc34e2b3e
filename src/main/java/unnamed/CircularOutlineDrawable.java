/*
 * Colour drawable that paints its colour only inside the layout's outlinePath, and only while
 * drawBackground is set. Saving and restoring the canvas keeps the clip from affecting later
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;

import com.google.android.apps.youtube.unplugged.widget.AnimatedCircularOutlineLinearLayout;

public final class CircularOutlineDrawable extends ColorDrawable {
	final AnimatedCircularOutlineLinearLayout layout;

	public CircularOutlineDrawable(AnimatedCircularOutlineLinearLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.save();
		canvas.clipPath(layout.outlinePath);
		if (layout.drawBackground) {
			super.draw(canvas);
		}
		canvas.restore();
	}
}
