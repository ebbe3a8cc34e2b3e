package unnamed;

/**
 * A listener told when a state is entered and left; it keeps the int its subclass gives it.
 */
public abstract class BaseStateListener {
    public final int kind;

    public BaseStateListener(int kind) {
        this.kind = kind;
    }

    public abstract void onEnter();

    public abstract void onExit();
}
