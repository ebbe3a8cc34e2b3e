/*
 * Immutable storyboard frame: a required bitmap and a rect, compared by value against any
 * StoryboardFrameBase.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class StoryboardFrame extends StoryboardFrameBase {
    public final Bitmap bitmap;
    private final Rect rect;

    /**
     * A null bitmap throws a NullPointerException with message "Null mosaic"; the rect is stored
     * without any check.
     */
    public StoryboardFrame(Bitmap bitmap, Rect rect) {
        if (bitmap == null) {
            throw new NullPointerException("Null mosaic");
        }
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final Rect getRect() {
        return this.rect;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Equality accepts any StoryboardFrameBase, not only this class, and compares bitmap and
        // rect through its getters.
        if (o instanceof StoryboardFrameBase) {
            StoryboardFrameBase storyboardFrameBase = (StoryboardFrameBase) o;
            if (this.bitmap.equals(storyboardFrameBase.getBitmap()) && this.rect.equals(storyboardFrameBase.getRect())) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the 1000003 multiplier, so frames that are equal under equals
        // hash alike.
        return (this.bitmap.hashCode() ^ 1000003) * 1000003 ^ this.rect.hashCode();
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        Rect rect = this.rect;
        return "StoryboardFrame{mosaic=" + bitmap.toString() + ", rect=" + rect.toString() + "}";
    }
}
