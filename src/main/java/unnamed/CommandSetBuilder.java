package unnamed;

public final class CommandSetBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandSet.defaultInstance; CommandSet's dynamicMethod returns one for
     * case 4.
     */
    public CommandSetBuilder() {
        super(CommandSet.defaultInstance);
    }
}
