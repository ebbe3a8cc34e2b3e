package unnamed;

/** Marker for observers kept in a {@link ListenerRegistry}. */
public interface CommunityTabObserver {
}
