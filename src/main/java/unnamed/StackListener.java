package unnamed;

/**
 * Enter, exit and reset events each carry an optional value; NoOpStackListener ignores all of
 * them.
 */
public interface StackListener {

    void onEnter(Maybe value);

    void onExit(Maybe value);

    void onReset(Maybe value);
}
