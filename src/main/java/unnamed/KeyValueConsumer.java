/*
 * Writes each incoming key-value pair into the metadata store of the player bound in the registry,
 * tagged with the binding's video id; pairs arriving while no binding is current are dropped.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class KeyValueConsumer
implements Consumer {
    public final UntypedValueSupplier registry;

    public KeyValueConsumer(UntypedValueSupplier registry) {
        this.registry = registry;
    }

    @Override
    public final void accept(Object object) {
        KeyValuePair2 pair = (KeyValuePair2) object;
        PlayerBinding binding = (PlayerBinding) this.registry.current();
        if (binding != null) {
            String key = pair.getKey();
            String value = pair.getValue();
            PlayerController player = binding.player;
            String videoId = binding.videoId;
            player.metadataStore.put(key, value, false, videoId);
        }
    }

    /**
     * andThen delegates to the Consumer$_CC default, which runs this consumer and then the given
     * one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
