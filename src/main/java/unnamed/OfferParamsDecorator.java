/*
 * Command handler that reads the offerCommand extension and gathers its data into a fresh params
 * map. The map holds location_token, offer_list as a String array, command_life_cycle_config (the
 * default instance when unset) and click_tracking_params as a byte array. It then forwards the
 * command and that map to GetCartEndpointCommandResolver.handleWith. The params argument it
 * receives is discarded. There is no presence check, so a command without the extension forwards
 * the extension's default values.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import android.util.ArrayMap;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class OfferParamsDecorator implements CommandHandler {
    private final GetCartEndpointCommandResolver delegate;

    public OfferParamsDecorator(GetCartEndpointCommandResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map params) {
        // The map is built from scratch, so entries in the caller's params are not passed on.
        Map offerParams = new ArrayMap<>();
        ExtensionDescriptor2 clientExtension = GeneratedMessageLite.checkIsLite(OfferMessage.offerCommand);
        // This throws IllegalArgumentException when offerCommand belongs to another message type.
        if (clientExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Look up the raw extension value, resolving lazily parsed fields.
        ExtensionFieldSet extensions = command.extensions;
        ExtensionFieldDescriptor descriptor = clientExtension.descriptor;
        SortedFieldMap fields = extensions.fields;
        // An unsorted, unfrozen field map is sorted before indexOf looks up the descriptor.
        if (!fields.sorted && !fields.frozen) {
            fields.sort();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedMapEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value is replaced by its parsed form, or by its raw value if parsing
        // fails.
        if (value instanceof LazyFieldValue) {
            LazyFieldValue lazyValue = (LazyFieldValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseException) {
                byte marker = lazyValue.delayedBytes.marker;
                value = lazyValue.rawValue;
            }
        }
        // An absent extension gives a null value here and falls back to the extension's default
        // OfferMessage.
        OfferMessage offerMessage = (OfferMessage) (value == null ? clientExtension.defaultValue : clientExtension.convertValue(value));

        offerParams.put("location_token", offerMessage.locationToken);
        // An empty offers list yields an empty String array, not null.
        offerParams.put("offer_list", offerMessage.offers.toArray(new String[0]));
        ConfigManifest config = offerMessage.lifeCycleConfig;
        // An unset config is replaced by the default instance, so consumers of the map never see a
        // null config.
        offerParams.put("command_life_cycle_config", config == null ? ConfigManifest.DEFAULT_INSTANCE : config);
        ByteString byteString = command.clickTrackingParams;
        // A null clickTrackingParams throws NullPointerException here. For example, a size of 0
        // reuses ByteArrayUtils.EMPTY_BYTES, while a size of 5 allocates byte[5] and copies 5
        // bytes from offset 0 into offset 0.
        int size = byteString.size();
        byte[] bytes;
        if (size == 0) {
            bytes = ByteArrayUtils.EMPTY_BYTES;
        } else {
            bytes = new byte[size];
            byteString.copyTo(bytes, 0, 0, size);
        }

        offerParams.put("click_tracking_params", bytes);
        // The original command goes to the delegate along with the new map.
        this.delegate.handleWith(command, offerParams);
    }
}
