/*
 * Holds picture-in-picture settings and turns them into PictureInPictureParams, setting only what
 * the running Android version supports.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PipParams {
    public final boolean autoEnter;
    public final Rational aspectRatio;
    public final List actions;
    public final Rect sourceRectHint;
    public final boolean seamlessResize;

    // Bit 1 enables auto-enter, bit 2 drops the aspect ratio, bit 4 replaces the actions with an empty list.
    public PipParams(Rational rational, List actions, int mask) {
        // For example mask 5 turns auto-enter on, keeps the aspect ratio and empties the actions;
        // this constructor always leaves sourceRectHint null and seamless resize off.
        if ((mask & 4) != 0) {
            actions = CollectionsKt.emptyList();
        }
        Rational aspectRatio = (mask & 2) != 0 ? null : rational;
        this.autoEnter = 1 == (mask & 1);
        this.aspectRatio = aspectRatio;
        this.actions = actions;
        this.sourceRectHint = null;
        this.seamlessResize = false;
    }

    /**
     * Below API 31 only aspect ratio, actions and source rect hint are set, since auto-enter and
     * seamless resize arrived in 31. From 33 the expanded aspect ratio, close action, title and
     * subtitle are also set, all to null.
     */
    public final PictureInPictureParams buildParams() {
        if (Build.VERSION.SDK_INT < 33) {
            return Build.VERSION.SDK_INT < 31 ? new PictureInPictureParams.Builder().setAspectRatio(this.aspectRatio).setActions(this.actions).setSourceRectHint(this.sourceRectHint).build() : new PictureInPictureParams.Builder().setAspectRatio(this.aspectRatio).setActions(this.actions).setSourceRectHint(this.sourceRectHint).setAutoEnterEnabled(this.autoEnter).setSeamlessResizeEnabled(this.seamlessResize).build();
        }
        PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(this.aspectRatio).setActions(this.actions).setSourceRectHint(this.sourceRectHint).setAutoEnterEnabled(this.autoEnter).setSeamlessResizeEnabled(this.seamlessResize).setExpandedAspectRatio(null).setCloseAction(null).setTitle(null).setSubtitle(null).build();
        return params;
    }

    /**
     * Takes every field as given, including a source rect hint and the seamless-resize choice.
     */
    public PipParams(boolean autoEnter, Rational aspectRatio, List actions, Rect sourceRectHint, boolean seamlessResize) {
        this.autoEnter = autoEnter;
        this.aspectRatio = aspectRatio;
        this.actions = actions;
        this.sourceRectHint = sourceRectHint;
        this.seamlessResize = seamlessResize;
    }
}
