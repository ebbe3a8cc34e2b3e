/*
 * Holds an animation for users and a required context.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;

public final class AnimationHolder extends HolderBase {
    public Animation animation;
    protected final Context context;

    public AnimationHolder(Context context) {
        // Calling getClass throws NullPointerException on a null context, failing construction
        // early.
        context.getClass();
        this.context = context;
    }
}
