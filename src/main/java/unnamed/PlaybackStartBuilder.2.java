package unnamed;

/**
 * Builder contract; the implementation's build() throws when required properties are unset.
 */
public abstract class PlaybackStartBuilder {
    public abstract PlaybackStart build();
}
