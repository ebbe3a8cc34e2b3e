package unnamed;

public final class CommandEntityContainerBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandEntityContainer.defaultInstance; that message's dynamicMethod
     * returns one for case 4.
     */
    public CommandEntityContainerBuilder() {
        super(CommandEntityContainer.defaultInstance);
    }
}
