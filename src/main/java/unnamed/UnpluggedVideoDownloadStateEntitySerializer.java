/*
 * Turns stored bytes back into an editable entity. It parses the bytes as
 * UnpluggedVideoDownloadState with an empty extension registry, checks the key inside against the
 * key the bytes were stored under, and returns a factory over the resulting builder. getVersion
 * and getEntityClass tie this codec to UnpluggedVideoDownloadStateEntityModel.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

final class UnpluggedVideoDownloadStateEntitySerializer extends EntityCodec {
    @Override
    public final ClickLogEvent decode(String key, byte[] data) {
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            UnpluggedVideoDownloadStateBuilder builder = (UnpluggedVideoDownloadStateBuilder) ((UnpluggedVideoDownloadState) UnpluggedVideoDownloadState.DEFAULT_INSTANCE.getParserForType().parseFrom(data, registry)).toBuilder();

            // Bit 1 of b tells whether c was present; a present key must equal the lookup key, so
            // a stored "a" read under "b" throws.
            if ((((UnpluggedVideoDownloadState) builder.instance).b & 1) != 0) {
                String storedKey = ((UnpluggedVideoDownloadState) builder.instance).c;
                if (!storedKey.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + storedKey + ")");
                }
            } else {
                // A message with no key is repaired rather than rejected: it gets the storage key,
                // and a warning is logged.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(key, "Stored id entity lacked key; using the key it was stored under: "));
                builder.setC(key);
            }
            return new UnpluggedVideoDownloadStateEntityFactory(builder);
        } catch (InvalidProtocolBufferException ex) {
            // Malformed bytes surface as IllegalArgumentException, the same unchecked type as a
            // key mismatch.
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return UnpluggedVideoDownloadStateEntityModel.class;
    }

    public UnpluggedVideoDownloadStateEntitySerializer() {
        super(0);
    }
}
