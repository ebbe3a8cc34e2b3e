package unnamed;

/**
 * A step of ad playback that can be run, rolled back, and told when its ad starts and ends.
 */
public interface AdTask {
    void run();

    void rollback();

    void onAdStart();

    void onAdEnd();
}
