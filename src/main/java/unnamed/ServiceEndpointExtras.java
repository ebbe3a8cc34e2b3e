package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Intent;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceEndpointExtras {

    /**
     * Returns the service endpoint command contained in intent, its default instance if it cannot
     * be read, or null if the intent has none.
     */
    public static Command parseServiceEndpoint(Intent intent) {
        Command endpoint;
        // With no extras, or no service_endpoint key, the result is null.
        if (intent.getExtras() == null || !intent.hasExtra("service_endpoint")) {
            endpoint = null;
        }
        else {
            byte[] priorByteArray =
                    intent.getExtras().getByteArray("service_endpoint");

            // Null bytes, for example from a value that is not a byte array, or unreadable bytes
            // give the default instance rather than null.
            if (priorByteArray != null) {
                try {
                    // The generated registry lets extensions on Command be parsed instead of
                    // dropped.
                    ExtensionRegistryLite registry =
                            ExtensionRegistryLite.getEmptyRegistry();

                    return (Command) Command.defaultInstance.getParserForType().parseFrom(priorByteArray, registry);
                } catch (InvalidProtocolBufferException e) {
                    // Unreadable bytes fall back to the default instance.
                }
            }
            endpoint = Command.defaultInstance;
        }
        return endpoint;
    }
}
