package unnamed;

public final class PlaybackInfoMessageBuilder extends bdhm implements bdiw
{
    public PlaybackInfoMessageBuilder() {
        // Every build starts from PlaybackInfoMessage's shared default instance; this builder
        // extends bdhm, not bdhk.
        super(PlaybackInfoMessage.defaultInstance);
    }
}
