package unnamed;

public final class CommandEntityBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandEntity.defaultInstance, shared by every new builder of this
     * type.
     */
    public CommandEntityBuilder() {
        super(CommandEntity.defaultInstance);
    }
}
