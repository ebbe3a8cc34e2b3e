package unnamed;

/**
 * Clickable in-stream tap value. Equality and hash depend on androidClickableInstreamEnabled
 * alone; AdOverlayState.hashCode repeats this hash formula inline. Nothing in the tree creates one.
 */
public final class ClickableInstreamTapStateImpl extends ClickableInstreamTapState {
    public boolean androidClickableInstreamEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClickableInstreamTapStateImpl) {
            return this.androidClickableInstreamEnabled == ((ClickableInstreamTapStateImpl) obj).androidClickableInstreamEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (true != this.androidClickableInstreamEnabled ? 1237 : 1231) ^ 1000003;
    }
}
