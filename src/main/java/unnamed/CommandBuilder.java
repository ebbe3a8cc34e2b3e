package unnamed;

public final class CommandBuilder extends bdhm implements bdiw {
    /**
     * Builder starting from Command.defaultInstance; Command's dynamicMethod returns one for case
     * 4.
     */
    public CommandBuilder() {
        super(Command.defaultInstance);
    }
}
