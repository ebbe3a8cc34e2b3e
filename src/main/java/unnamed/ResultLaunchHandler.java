package unnamed;

/**
 * Callback taking an untyped argument and the node message it applies to.
 */
public abstract class ResultLaunchHandler {
    public abstract void handle(
            Object arg,
            Placeholder2 nodeMessage);
}
