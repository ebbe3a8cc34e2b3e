/*
 * Kotlin function reference of arity 1, bound to a PlaybackClient, that PlaybackClient.onStart
 * uses to map each SingleVideoChangedEvent to an Optional of the event video's controller.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import j$.util.Optional;

final class PlaybackClientLookup extends FunctionReferenceImpl implements bwqh {
    public PlaybackClientLookup(Object receiver) {
        super(1, receiver, PlaybackClient.class, "getPlaybackClientManager", "getPlaybackClientManager(Lcom/google/android/libraries/youtube/player/event/global/SingleVideoChangedEvent;)Ljava/util/Optional;", 0);
    }

    @Override // unnamed.bwqh
    public final Object a(Object obj) {
        SingleVideoChangedEvent e = (SingleVideoChangedEvent) obj;
        // A null event throws NullPointerException here, while the EMPTY event maps to
        // Optional.empty() without touching its video.
        e.getClass();
        PlaybackClient owner = (PlaybackClient) this.receiver;
        return !e.equals(SingleVideoChangedEvent.EMPTY) ? Optional.of(e.video.getController()) : Optional.empty();
    }
}
