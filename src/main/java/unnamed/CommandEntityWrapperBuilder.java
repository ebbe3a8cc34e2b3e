package unnamed;

public final class CommandEntityWrapperBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandEntityWrapper.defaultInstance; that message's dynamicMethod
     * returns one for case 4.
     */
    public CommandEntityWrapperBuilder() {
        super(CommandEntityWrapper.defaultInstance);
    }
}
