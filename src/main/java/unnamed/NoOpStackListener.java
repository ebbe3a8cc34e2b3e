package unnamed;

/**
 * Initial listener of PanelStackManager; all three callbacks ignore their value.
 */
final class NoOpStackListener implements StackListener {
    @Override
    public final void onEnter(Maybe value) {}

    @Override
    public final void onExit(Maybe value) {}

    @Override
    public final void onReset(Maybe value) {}

    public NoOpStackListener() {}
}
