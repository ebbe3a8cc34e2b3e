package unnamed;

/**
 * Per-extension conversion and comparison of Command messages, looked up through HandlerRegistry.
 */
public interface PlaybackProtoHandler {
    bdgx getExtension();

    Command normalize(Command command);

    PlaybackStartSettingsProto toLocalProto(Command command);

    String describe(Command command);

    boolean isCompatible(Command command, Command command2);
}
