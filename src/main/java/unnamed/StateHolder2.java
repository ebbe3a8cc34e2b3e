/*
 * Wraps one PlaybackIconMap in holder; StateHolderFactory2 is the class that builds it.
 */
package unnamed;

public final class StateHolder2 {
    public final PlaybackIconMap holder;

    public StateHolder2(PlaybackIconMap iconHolder) {
        holder = iconHolder;
    }
}
