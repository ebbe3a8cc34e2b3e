package unnamed;

/**
 * An event an ad layout reports to its listeners (AdEventListener.onAdEvent) and that the player
 * session forwards to its ad event sinks. The callers read nothing from it, so it has no members.
 */
public interface AdEvent {
}
