package unnamed;

/** The entry point of the player component; warmUp prepares the player before a navigation. */
public interface PlayerEntryPoint {
    void warmUp();
}
