package unnamed;

/**
 * State of a fast-zap view holder: the value its supplier lambda reads afresh on every get().
 */
public final class FastZapState {
    public Object value;
}
