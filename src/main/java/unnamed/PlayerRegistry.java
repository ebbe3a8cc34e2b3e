/*
 * Contract for a collection of player contexts keyed by string id. It offers lookups for the
 * active and primary contexts and id checks for each role.
 */
package unnamed;

public interface PlayerRegistry {
    PlayerContext getActive();

    PlayerContext getPrimary();

    PlayerContext get(String str);

    void clear();

    void add(PlayerContext playerContext);

    void remove(PlayerContext playerContext);

    void removeById(String str);

    void activate(PlayerContext playerContext);

    void deactivate(PlayerContext playerContext);

    boolean contains(String str);

    boolean isActive(String str);

    boolean isPrimary(String str);
}
