/*
 * Exposes one proto-typed experiment flag under the FlagValues name "CxClient": parseFlagValue()
 * decodes an IntListMessage from the inherited snapshot, or from empty bytes when no value can be
 * read. The snapshot's experiment config maps long flag ids to ExperimentFlag entries, and the
 * chosen entry's bytes are parsed with an empty extension registry. Each parse failure is logged
 * under the "ExperimentFlagUtil" tag and falls back to the message decoded from empty bytes, or to
 * IntListMessage.defaultInstance if that parse fails too.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class CxClient extends FlagValues implements PollTrigger {

    public CxClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "CxClient");
    }

    /**
     * Result depends on three cases: no snapshot, flag missing from the map, or flag present; all
     * of them end in a parsed or default message. Trace: snapshot null, so empty bytes are parsed,
     * giving an IntListMessage with every field unset.
     */
    public final IntListMessage parseFlagValue() {
        if (finalOffset >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ExperimentFlag experimentFlag = null;
        // No snapshot loaded: the flag map is never consulted and the value is decoded from empty
        // bytes, which protobuf parses as a message with no fields set.
        if (snapshot == null) {
            IntListMessage flagValue = IntListMessage.defaultInstance;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString byteString = ByteString.EMPTY;
                ByteString byteString2;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    byteString2 = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                byteString2.getClass();
                // With an empty registry, extension fields in the bytes are not decoded as
                // extensions; they are kept as unknown fields.
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
                extensionRegistry.getClass();
                flagValue = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(byteString2, extensionRegistry);
            } catch (InvalidProtocolBufferException e2) {
                // Logged with a null throwable, so only the exception message reaches the log;
                // flagValue then still holds defaultInstance.
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e2.getMessage())), null);
            }
            // getClass() throws NullPointerException on a null value, so a null result surfaces as
            // an exception rather than being returned.
            flagValue.getClass();
            return flagValue;
        }
        // A snapshot whose config has no experiment config is treated as one with
        // DEFAULT_INSTANCE, so the map lookup below always has a receiver.
        ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        // Looks the flag up by its fixed long id; a missing key gives null and leaves
        // experimentFlag null.
        Object obj = experimentConfig.flags.get(45359536L);
        if (obj != null) {
            experimentFlag = (ExperimentFlag) obj;
        }
        // byteString3 ends as null when the flag is absent, the stored bytes for value case 5, or
        // empty bytes for any other value case.
        ByteString byteString3 = null;
        if (experimentFlag != null) {
            // value case 5 holds the flag's proto bytes
            if (experimentFlag.valueCase == 5) {
                byteString3 = (ByteString) experimentFlag.value;
            } else {
                // A flag stored under another value case is read as empty bytes, which decode to a
                // message with no fields set instead of failing.
                byteString3 = ByteString.EMPTY;
            }
        }
        // Starts at defaultInstance, so this stays the result if every parse below throws.
        IntListMessage flagValue3 = IntListMessage.defaultInstance;
        // Example: a flag with value case 5 whose bytes are malformed reaches the catch below,
        // logs once, and is then decoded again from empty bytes.
        if (byteString3 != null) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ExtensionRegistryLite extensionRegistry2 = ExtensionRegistryLite.getEmptyRegistry();
                extensionRegistry2.getClass();
                flagValue3 = (IntListMessage) flagValue3.getParserForType().parseFrom(byteString3, extensionRegistry2);
            } catch (InvalidProtocolBufferException e3) {
                // After this log the value is rebuilt from empty bytes, the same fallback the
                // no-snapshot branch uses.
                Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e3.getMessage())), null);
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ByteString byteString4 = ByteString.EMPTY;
                    ByteString byteString5;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        byteString5 = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e4) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e4);
                    }
                    byteString5.getClass();
                    ExtensionRegistryLite extensionRegistry3 = ExtensionRegistryLite.getEmptyRegistry();
                    extensionRegistry3.getClass();
                    flagValue3 = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(byteString5, extensionRegistry3);
                } catch (InvalidProtocolBufferException e5) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e5.getMessage())), null);
                }
            }
        } else {
            // Flag absent from the map: decoding from empty bytes exactly as when no snapshot is
            // loaded.
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString byteString6 = ByteString.EMPTY;
                ByteString byteString7;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    byteString7 = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException e6) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e6);
                }
                byteString7.getClass();
                ExtensionRegistryLite extensionRegistry4 = ExtensionRegistryLite.getEmptyRegistry();
                extensionRegistry4.getClass();
                flagValue3 = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(byteString7, extensionRegistry4);
            } catch (InvalidProtocolBufferException e7) {
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e7.getMessage())), null);
            }
        }
        // Same null guard as the early return; every branch ends with a message or an exception.
        flagValue3.getClass();
        return flagValue3;
    }
}
