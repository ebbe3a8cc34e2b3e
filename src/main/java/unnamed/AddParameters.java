/*
 * Immutable parameters for an add animation: a presenter plus start and end callbacks, with a
 * duration fixed at 120 that the constructor never sets. Equality accepts any AnimationParameters
 * whose presenter and both callbacks are equal, while the hash and toString also fold in the
 * constant 120.
 */
package unnamed;

public final class AddParameters extends AnimationParameters {
    public final ItemHolder2 presenter;
    /**
     * Initialized inline and final, so every instance reports 120; equals never reads it because
     * it cannot differ.
     */
    public final long duration = 120;
    public final Runnable onStart;
    public final Runnable onEnd;

    public AddParameters(ItemHolder2 presenter, Runnable onStart, Runnable onEnd) {
        this.presenter = presenter;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final ItemHolder2 getPresenter() {
        return presenter;
    }

    @Override
    public final Runnable getOnEnd() {
        return onEnd;
    }

    @Override
    public final Runnable getOnStart() {
        return onStart;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AnimationParameters) {
                AnimationParameters animationParameters = (AnimationParameters) obj;
                if (presenter.equals(animationParameters.getPresenter())) {
                    // The other object's reset() runs between the presenter check and the callback
                    // check; this class's own reset is empty.
                    animationParameters.reset();
                    if (onStart.equals(animationParameters.getOnStart()) && onEnd.equals(animationParameters.getOnEnd())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes presenter, the constant 120, onStart and onEnd in that order with the multiplier
        // 1000003, so all three object fields must be non-null, as they must for equals and
        // toString.
        return ((((((presenter.hashCode() ^ 1000003) * 1000003) ^ 120) * 1000003) ^ onStart.hashCode()) * 1000003) ^ onEnd.hashCode();
    }

    @Override
    public final String toString() {
        return "AddParameters{presenter=" + presenter.toString() + ", duration=" + "120" + ", onStart=" + onStart.toString() + ", onEnd=" + onEnd.toString() + "}";
    }
}
