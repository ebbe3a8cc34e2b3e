/*
 * Drawable that forwards drawing, state and sizing to one inner Drawable, which can be swapped at
 * run time. It can also take touches to move a ripple's hotspot. setDrawable detaches the old
 * inner drawable, attaches the new one with matching visibility and this wrapper as its callback,
 * and decides whether to clip. draw translates the canvas to this wrapper's bounds, clips, applies
 * the transform and draws the inner drawable. While no inner drawable is set, the query methods
 * return -1, null or false. Invalidation and scheduling requests from the inner drawable pass up
 * through this wrapper's own callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.Touchable;

public final class WrappedDrawable extends Drawable implements Drawable.Callback, SizedContent, Touchable
{
	/**
	 * Inner drawable, which may be null. onTouchEvent uses it without a null check, so it must be
	 * set before a touch is delivered there.
	 */
	public Drawable drawable;
	/**
	 * Matrix concatenated onto the canvas before the inner drawable draws. Null means no transform
	 * is applied.
	 */
	private DrawableTransform transform;
	/**
	 * Decides whether draw clips to this wrapper's width and height.
	 */
	private boolean clipToBounds;

	public WrappedDrawable() {}

	public final void setDrawable(Drawable wrappedDrawable, DrawableTransform corners)
	{
		// Passing the current instance again is a no-op, so a new transform given with the same
		// drawable is not applied.
		if (this.drawable != wrappedDrawable)
		{
			boolean clip = false;
			if (this.drawable != null)
			{
				Drawable prevDrawable = this.drawable;
				if (prevDrawable.isVisible())
				{
					try
					{
						this.drawable.setVisible(false, false);
					}
					catch (NullPointerException ignored)
					{
						;
					}
				}

				// The old drawable is hidden and its callback cleared, so it no longer invalidates
				// or schedules through this wrapper. A NullPointerException from its setVisible is
				// swallowed so the swap still completes.
				this.drawable.setCallback((Drawable.Callback) null);
			}

			this.drawable = wrappedDrawable;
			if (wrappedDrawable != null)
			{
				// The new drawable takes this wrapper's visibility and this wrapper as its
				// callback, so its invalidations reach invalidateDrawable.
				boolean visible = this.isVisible();
				Drawable nextDrawable = this.drawable;
				if (nextDrawable != null && nextDrawable.isVisible() != visible)
				{
					try
					{
						this.drawable.setVisible(visible, false);
					}
					catch (NullPointerException ignored)
					{
						;
					}
				}

				this.drawable.setCallback((Drawable.Callback) this);
			}

			this.transform = corners;
			// Clipping is decided on each swap. For example, a transform with clip false around a
			// plain drawable draws unclipped, while any InsetDrawable is clipped.
			if ((corners != null && corners.clip) || this.drawable instanceof InsetDrawable)
			{
				clip = true;
			}

			this.clipToBounds = clip;
			this.invalidateSelf();
		}
	}

	@Override
	public final void setSize(int width, int height)
	{
		Drawable drawable;
		if (!((drawable = this.drawable) == null))
		{
			// Bounds start at 0,0 because draw has already translated the canvas to the wrapper's
			// own bounds.
			drawable.setBounds(0, 0, width, height);
		}
	}

	/**
	 * Detaches like a swap to null, but always resets the transform and clip flag and does not
	 * invalidate.
	 */
	public final void clearDrawable()
	{
		Drawable current;
		if ((current = this.drawable) != null)
		{
			if (current.isVisible())
			{
				try
				{
					this.drawable.setVisible(false, false);
				}
				catch (NullPointerException ignored)
				{
					;
				}
			}

			this.drawable.setCallback(null);
		}
		this.drawable = null;
		this.transform = null;
		this.clipToBounds = false;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev, View view)
	{
		Rect bounds;
		int x;
		int y;
		bounds = this.getBounds();
		// Coordinates are made relative to the wrapper's bounds, matching setSize. A touch at
		// 150,90 with left 100 and top 40 sets the hotspot to 50,50. Returning false leaves the
		// event unconsumed.
		x = (int) ev.getX() - bounds.left;
		y = (int) ev.getY() - bounds.top;
		this.drawable.setHotspot(x, y);
		return false;
	}

	@Override
	public final void draw(Canvas canvas)
	{
		Rect bounds;
		if (!(this.drawable == null))
		{
			bounds = this.getBounds();
			// Restoring to this save count keeps the translate, clip and transform from leaking
			// into later drawing.
			int count = canvas.save();
			canvas.translate(bounds.left, bounds.top);
			if (this.clipToBounds)
			{
				canvas.clipRect(0, 0, bounds.width(), bounds.height());
			}
			DrawableTransform matrix = this.transform;
			if (matrix != null)
			{
				canvas.concat(matrix);
			}
			this.drawable.draw(canvas);
			canvas.restoreToCount(count);
		}
	}

	@Override
	public final boolean shouldHandleTouchEvent(MotionEvent ev)
	{
		Drawable current;
		// Only a ripple inner drawable takes touches, and only an ACTION_DOWN inside the wrapper's
		// bounds.
		if (((current = this.drawable) != null) && (current instanceof RippleDrawable))
		{
			return ev.getActionMasked() == MotionEvent.ACTION_DOWN
					&& this.getBounds().contains((int) ev.getX(), (int) ev.getY());
		}
		return false;
	}

	@Override
	public final void release() {}

	@Override
	public final int getChangingConfigurations()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			// Without an inner drawable, this query and the size and opacity queries below all
			// report -1.
			result = -1;
		}
		else
		{
			result = current.getChangingConfigurations();
		}
		return result;
	}

	@Override
	public final Drawable getCurrent()
	{
		Drawable current;
		if ((current = this.drawable) == null)
		{
			current = null;
		}
		else
		{
			current = current.getCurrent();
		}
		return current;
	}

	@Override
	public final int getIntrinsicHeight()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = -1;
		}
		else
		{
			result = current.getIntrinsicHeight();
		}
		return result;
	}

	@Override
	public final int getIntrinsicWidth()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = -1;
		}
		else
		{
			result = current.getIntrinsicWidth();
		}
		return result;
	}

	@Override
	public final int getMinimumHeight()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = -1;
		}
		else
		{
			result = current.getMinimumHeight();
		}
		return result;
	}

	@Override
	public final int getMinimumWidth()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = -1;
		}
		else
		{
			result = current.getMinimumWidth();
		}
		return result;
	}

	@Override
	public final int getOpacity()
	{
		int result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = -1;
		}
		else
		{
			result = current.getOpacity();
		}
		return result;
	}

	@Override
	public final boolean getPadding(Rect padding)
	{
		boolean result = false;
		Drawable current;
		if ((current = this.drawable) != null)
		{
			result = current.getPadding(padding);
		}
		return result;
	}

	@Override
	public final int[] getState()
	{
		int[] result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = null;
		}
		else
		{
			result = current.getState();
		}
		return result;
	}

	@Override
	public final Region getTransparentRegion()
	{
		Region result;
		Drawable current;
		if ((current = this.drawable) == null)
		{
			result = null;
		}
		else
		{
			result = current.getTransparentRegion();
		}
		return result;
	}

	@Override
	public final void invalidateDrawable(Drawable who)
	{
		// Any inner invalidation invalidates the wrapper, whichever drawable asked for it.
		this.invalidateSelf();
	}

	@Override
	public final boolean isStateful()
	{
		boolean result = false;
		Drawable current;
		if ((current = this.drawable) != null)
		{
			result = current.isStateful();
		}
		return result;
	}

	@Override
	protected final boolean onLevelChange(int level)
	{
		boolean result = false;
		Drawable current;
		if ((current = this.drawable) != null)
		{
			// The level goes to the inner drawable, and the result reports whether that drawable
			// changed.
			result = current.setLevel(level);
		}
		return result;
	}

	@Override
	public final void scheduleDrawable(Drawable who, Runnable what, long when)
	{
		long delay;
		Runnable task;
		delay = when;
		task = what;
		// Scheduling goes through the wrapper's own callback, so the host sees the wrapper as the
		// requester.
		this.scheduleSelf(task, delay);
	}

	@Override
	public final void setAlpha(int alpha)
	{
		Drawable current;
		if (!((current = this.drawable) == null))
		{
			current.setAlpha(alpha);
		}
	}

	@Override
	public final void setChangingConfigurations(int configs)
	{
		Drawable current;
		if (!((current = this.drawable) == null))
		{
			current.setChangingConfigurations(configs);
		}
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter)
	{
		Drawable current;
		if (!((current = this.drawable) == null))
		{
			current.setColorFilter(colorFilter);
		}
	}

	@Override
	public final void setDither(boolean dither)
	{
		Drawable current;
		if (!((current = this.drawable) == null))
		{
			current.setDither(dither);
		}
	}

	@Override
	public final void setFilterBitmap(boolean filter)
	{
		Drawable current;
		if (!((current = this.drawable) == null))
		{
			current.setFilterBitmap(filter);
		}
	}

	@Override
	public final boolean setState(int[] stateSet)
	{
		boolean result = false;
		Drawable current;
		if ((current = this.drawable) != null)
		{
			result = current.setState(stateSet);
		}
		return result;
	}

	@Override
	public final boolean setVisible(boolean visible, boolean restart)
	{
		boolean superResult;
		Drawable current;
		// The wrapper's own visibility is updated first and its result is returned. The inner
		// drawable is told only when its visibility differs, and any NullPointerException it
		// throws is swallowed.
		superResult = super.setVisible(visible, restart);
		if (!((current = this.drawable) == null))
		{
			boolean nextVisible;
			nextVisible = current.isVisible();
			if (nextVisible != visible)
			{
				try
				{
					this.drawable.setVisible(visible, restart);
				}
				catch (NullPointerException ignored)
				{
					;
				}
			}
		}
		return superResult;
	}

	@Override
	public final void unscheduleDrawable(Drawable who, Runnable what)
	{
		Runnable task;
		task = what;
		// Unscheduling also goes through the wrapper's own callback, mirroring scheduleDrawable.
		this.unscheduleSelf(task);
	}

	public WrappedDrawable(int flags) {}
}
