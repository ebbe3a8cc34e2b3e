/*
 * Immutable PlayerErrorEvent that pairs a video id with a required error renderer and compares by
 * value over both fields.
 */
package unnamed;

public final class PlayerErrorHeartbeatEvent extends PlayerErrorEvent {
    private final String videoId;
    private final RendererMessage playerError;

    public PlayerErrorHeartbeatEvent(String str, RendererMessage playerErrorRenderer) {
        this.videoId = str;
        // Only the renderer is null-checked; videoId is stored as given.
        if (playerErrorRenderer != null) {
            this.playerError = playerErrorRenderer;
            return;
        }
        throw new NullPointerException("Null playerErrorRendererInternal");
    }

    @Override
    public final RendererMessage getPlayerError() {
        return this.playerError;
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any PlayerErrorEvent subclass with the same video id and renderer, not just to
        // this class.
        return obj == this || ((obj instanceof PlayerErrorEvent) && this.videoId.equals(((PlayerErrorEvent) obj).getVideoId()) && this.playerError.equals(((PlayerErrorEvent) obj).getPlayerError()));
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the multiplier 1000003, so events that are equal under
        // equals get the same hash.
        return ((this.videoId.hashCode() ^ 1000003) * 1000003) ^ this.playerError.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.videoId);
        String valueOf2 = String.valueOf(this.playerError);
        // The initial capacity is only a size hint; the output format comes from the appended
        // literals.
        return new StringBuilder(((valueOf.length() + 67) + String.valueOf(valueOf2).length())).append("PlayerErrorHeartbeatEvent{videoId=").append(valueOf).append(", playerErrorRendererInternal=").append(valueOf2).append("}").toString();
    }
}
