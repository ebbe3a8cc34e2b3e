package unnamed;

public final class CommandEntityDetailsBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandEntityDetails.defaultInstance; that message's dynamicMethod
     * returns one for case 4.
     */
    public CommandEntityDetailsBuilder() {
        super(CommandEntityDetails.defaultInstance);
    }
}
