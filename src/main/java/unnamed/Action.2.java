package unnamed;

public interface Action {

    /**
     * Takes no arguments and returns nothing.
     */
    void run();
}
