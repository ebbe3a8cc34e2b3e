package unnamed;

/** Marker for listeners kept in a {@link ListenerRegistry}. */
public interface CommunityTabListener {
}
