package unnamed;

/**
 * Created by SequenceCommand.dynamicMethod; starts from its registered default instance.
 */
public final class SequenceBuilder
        extends bdhk
        implements bdiw {
    public SequenceBuilder() {
        super(SequenceCommand.DEFAULT_INSTANCE);
    }
}
