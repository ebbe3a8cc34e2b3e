/*
 * A BaseStateListener built with argument 0 whose onEnter and onExit do nothing.
 */
package unnamed;

public final class NoOpListener4 extends BaseStateListener {
    @Override
    public final void onEnter() {}

    @Override
    public final void onExit() {}

    public NoOpListener4() {
        super(0);
    }
}
