package unnamed;

/**
 * The push config that YoutubeUnpluggedContainerRegistrar keeps as pushConfig. Only the type is known: the
 * registrar stores it and no caller uses a member, so none is written.
 */
public interface uqd {
}
