package unnamed;

public final class CommandParamsBuilder extends bdhm implements bdiw {
    /**
     * Builder starting from CommandParams.defaultInstance; CommandParams's dynamicMethod returns
     * one for case 4.
     */
    public CommandParamsBuilder() {
        super(CommandParams.defaultInstance);
    }
}
