/*
 * Error callback for the title request sent by LiveGuideCommandResolver: whatever the failure, it
 * builds a snackbar from a fixed string resource and hands it to the resolver's registry.
 */
package unnamed;

public final class LiveGuideCommandErrorConsumer implements ValueConsumer {
    public final LiveGuideCommandResolver liveGuideTriggerResolver;

    public LiveGuideCommandErrorConsumer(LiveGuideCommandResolver liveGuideCommandResolver) {
        liveGuideTriggerResolver = liveGuideCommandResolver;
    }

    @Override
    public final void accept(Object obj) {
        // Only the type is checked; a non-Throwable fails here with ClassCastException, and the
        // error's content is not read afterwards.
        Throwable error = (Throwable) obj;
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        LiveGuideCommandResolver resolver = liveGuideTriggerResolver;
        String string = resolver.context.getString(2132018687);
        if (string == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        ComponentRegistry snackbarManager = resolver.snackbarManager;
        builder.snackbarMessage = string;
        ItemModel2 snackbar = builder.build();
        snackbarManager.getComponent(ItemModel2.class).b(snackbar);
    }
}
