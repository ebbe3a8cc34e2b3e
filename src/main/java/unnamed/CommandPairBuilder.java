package unnamed;

public final class CommandPairBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandPair.defaultInstance; CommandPair's dynamicMethod returns one
     * for case 4.
     */
    public CommandPairBuilder() {
        super(CommandPair.defaultInstance);
    }
}
