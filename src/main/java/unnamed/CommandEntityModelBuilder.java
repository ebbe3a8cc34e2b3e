package unnamed;

public final class CommandEntityModelBuilder extends bdhk implements bdiw {
    /**
     * Builder starting from CommandEntityModelMessage.defaultInstance; that message's
     * dynamicMethod returns one for case 4.
     */
    public CommandEntityModelBuilder() {
        super(CommandEntityModelMessage.defaultInstance);
    }
}
