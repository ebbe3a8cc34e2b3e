/*
 * On a playback-end event, passes an empty Optional to the registry's setError.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackEndHandler implements ValueConsumer {
    public final CueRegistry registry;

    public PlaybackEndHandler(CueRegistry registry) { this.registry = registry; }

    @Override
    public final void accept(Object param1Object) { PlaybackEndEvent event = (PlaybackEndEvent) param1Object; this.registry.setError(Optional.empty()); }
}
