package unnamed;

/**
 * The push listener that YoutubeUnpluggedContainerRegistrar keeps as pushListener. Only the type is known: the
 * registrar stores it and no caller uses a member, so none is written.
 */
public interface uql {
}
