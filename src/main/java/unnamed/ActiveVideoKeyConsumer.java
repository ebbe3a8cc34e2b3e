/*
 * Receives each ActiveVideoKeyEntity delivered by observeKey and publishes the entity's value into
 * the shared holder's stream, where getKey reads it.
 */
package unnamed;

public final class ActiveVideoKeyConsumer implements ValueConsumer {
    public final ActiveVideoKeyStoreImpl store;

    public ActiveVideoKeyConsumer(ActiveVideoKeyStoreImpl store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) {
        String key = ((ActiveVideoKeyEntity) obj).getValue();
        this.store.keyHolder.keyStream.publish(key);
    }
}
