/*
 * Looks up a store entry for the key under one of two numeric ids, chosen by the feature flag. It
 * then passes the entry, together with a fresh command-state object, to the entry's own listener.
 * A missing entry or a missing listener ends the run quietly, so nothing is dispatched.
 */
package unnamed;

public final class CommandDispatchRunnable implements Runnable {
    public final FeatureFlags3 source;
    public final String key;
    public final Store store;

    public CommandDispatchRunnable(
            FeatureFlags3 source,
            Store store,
            String key) {
        this.source = source;
        this.store = store;
        this.key = key;
    }

    @Override
    public void run() {
        String tag = EditableTextUtil.tag;
        Tracer.flush();

        // The enabled branch pairs one id with a CallToActionButtonCommands state. The else branch
        // mirrors it with the other id and a NotCallToActionButtonCommands state.
        if (source.isEnabled()) {
            StoreEntry entry = StoreLookup.find(store, 1008096338, key);
            if (entry == null) {
                return;
            }

            CallToActionButtonCommands state =
                    new CallToActionButtonCommands(0);
            StoreListener listener = entry.listener;
            if (listener == null) {
                return;
            }

            listener.onStoreEntry(entry, state);
        } else {
            StoreEntry entry = StoreLookup.find(store, -50354224, key);
            if (entry == null) {
                return;
            }

            NotCallToActionButtonCommands state = new NotCallToActionButtonCommands(0);
            StoreListener listener = entry.listener;
            if (listener == null) {
                return;
            }

            listener.onStoreEntry(entry, state);
        }
    }
}
