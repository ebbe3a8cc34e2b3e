package unnamed;

/**
 * The state a TextSession hands out: only the text that setText stores. It has no duration, is
 * never counterfactual, and its hooks do nothing, since the no-op factory that creates such
 * sessions ignores the state it is bound to.
 */
final class TextStateImpl extends TextState {
    public CharSequence text;

    @Override
    public final int getDuration() {
        return 0;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final boolean isCounterfactual() {
        return false;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
