/*
 * Creates snackbar model builders and shows text states by turning them into snackbar events that
 * go to a component from the registry.
 */
package unnamed;

public final class UnpluggedSnackbarPresenter implements TextSessionFactory {
    private final ComponentRegistry eventBus;

    public UnpluggedSnackbarPresenter(ComponentRegistry componentRegistry) {
        this.eventBus = componentRegistry;
    }

    @Override // unnamed.TextSessionFactory
    public final Session createSession() {
        // The builder is returned fully initialised (empty text, duration -1, all bits set), so
        // build succeeds with no further calls.
        UnpluggedSnackbarModelBuilder unpluggedSnackbarModelBuilder = new UnpluggedSnackbarModelBuilder();
        unpluggedSnackbarModelBuilder.text = "";
        unpluggedSnackbarModelBuilder.duration = -1;
        unpluggedSnackbarModelBuilder.initBits = 7;
        return unpluggedSnackbarModelBuilder;
    }

    @Override // unnamed.TextSessionFactory
    public final void bind(TextState textState) {
        // Only SnackbarModel instances get detachCallbacks; other text states skip it.
        if (textState instanceof SnackbarModel) {
            ((SnackbarModel) textState).detachCallbacks();
        }
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.duration = 0;
        snackbarBuilder.maxLines = 0;
        // Start with both set bits on; setting the message and duration below keeps bit 1 set.
        snackbarBuilder.setBits = 3;
        CharSequence sequence = textState.getText();
        // Null text fails here before any event is built.
        if (sequence == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        snackbarBuilder.snackbarMessage = sequence;
        snackbarBuilder.duration = textState.getDuration();
        snackbarBuilder.setBits |= 1;
        // onDismissed runs before onStart on the given state.
        textState.onDismissed();
        textState.onStart();
        ComponentRegistry eventBus = this.eventBus;
        ItemModel2 snackbarEvent = snackbarBuilder.build();
        // The built event goes to the component the registry returns for ItemModel2.class.
        eventBus.getComponent(ItemModel2.class).b(snackbarEvent);
    }
}
