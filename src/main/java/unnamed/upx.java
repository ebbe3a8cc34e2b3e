package unnamed;

/**
 * The push handler that YoutubeUnpluggedContainerRegistrar keeps as pushHandler. Only the type is known: the
 * registrar stores it and no caller uses a member, so none is written.
 */
public interface upx {
}
