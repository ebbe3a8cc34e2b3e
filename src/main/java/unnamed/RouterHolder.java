/*
 * Holds one PlaybackRouter, fixed at construction.
 */
package unnamed;

public final class RouterHolder {
    public final PlaybackRouter owner;

    public RouterHolder(PlaybackRouter owner) {
        this.owner = owner;
    }
}
