/*
 * Abstract view of a storyboard frame: a bitmap and a rect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class StoryboardFrameBase {
    public abstract Bitmap getBitmap();
    
    public abstract Rect getRect();
}
