package unnamed;

/**
 * The push executor that YoutubeUnpluggedContainerRegistrar keeps as pushExecutor. Only the type is known: the
 * registrar stores it and no caller uses a member, so none is written.
 */
public interface wxb {
}
