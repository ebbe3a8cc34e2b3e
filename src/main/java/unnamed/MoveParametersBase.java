package unnamed;

import android.view.View;

/**
 * Base type of MoveParameters: the item, view, timing, callbacks and coordinates of a move.
 */
public abstract class MoveParametersBase {
    public abstract ItemHolder2 getPresenter();

    public abstract View getView();

    public abstract long getDuration();

    public abstract Runnable getOnStart();

    public abstract Runnable getOnEnd();

    public abstract int getFromX();

    public abstract int getFromY();

    public abstract int getToX();

    public abstract int getToY();
}
