/*
 * Reads two proto-typed experiment flags, each an IntListMessage, from the experiment config of
 * the inherited snapshot. Both getters follow one path: with no snapshot they return a message
 * parsed from empty bytes; otherwise they look up a fixed flag id, parse its bytes, and fall back
 * to the empty-bytes message when the flag is missing or its bytes fail to parse. Parse failures
 * are logged under the "ExperimentFlagUtil" tag rather than thrown.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GaiaMdxClientsClient extends FlagValues {
	public GaiaMdxClientsClient(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "GaiaMdxClientsClient");
	}

	/**
	 * Parse errors never escape this method: each is caught and logged, and the result then falls
	 * back to a default message.
	 */
	public final IntListMessage getFirstFlag() {
		if (finalOffset >= 0) {
		}
		boolean isEnabled = Flags.state.enabled;
		ConfigSource snapshot = this.snapshot;
		// Starts as the default instance, so if the empty-bytes parse below throws, the default
		// instance itself is returned; it also supplies the parser used for the flag bytes.
		IntListMessage messageValue = IntListMessage.defaultInstance;
		// Without a snapshot there is no config to read, so only the default value is produced.
		if (snapshot == null) {
			try {
				messageValue = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY,
						ExtensionRegistryLite.getEmptyRegistry());
			} catch (InvalidProtocolBufferException e) {
				// String.valueOf turns a null exception message into the text "null", so concat
				// never receives null.
				Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(
						String.valueOf(e.getMessage())), null);
			}
		} else {
			// A missing experiment config is replaced by the default instance, so the flags lookup
			// below does not dereference null.
			ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			// Looks the flag up by its numeric id; a missing entry leaves value null, which skips
			// flag parsing and goes straight to the default.
			ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45354182L);
			ByteString value;
			if (flag != null) {
				// Value case 5 carries the serialized message bytes.
				if (flag.valueCase == 5) {
					value = (ByteString) flag.value;
				} else {
					// A flag of any other value case is still parsed, as zero-length bytes,
					// instead of being treated as absent.
					value = ByteString.EMPTY;
				}
			} else {
				value = null;
			}
			if (value != null) {
				try {
					// Success returns at once. A InvalidProtocolBufferException failure is logged and falls through to the
					// default below.
					return (IntListMessage) messageValue.getParserForType().parseFrom(value,
							ExtensionRegistryLite.getEmptyRegistry());
				} catch (InvalidProtocolBufferException e) {
					Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(
							String.valueOf(e.getMessage())), null);
				}
			}
			// Falls back to the flag's default value.
			try {
				// Reached when the flag is absent or its bytes failed to parse; the result matches
				// that of the no-snapshot branch.
				messageValue = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY,
						ExtensionRegistryLite.getEmptyRegistry());
			} catch (InvalidProtocolBufferException e) {
				Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(
						String.valueOf(e.getMessage())), null);
			}
		}
		return messageValue;
	}

	/**
	 * Same lookup and fallback steps as getFirstFlag; the only difference is the flag id 45358752.
	 */
	public final IntListMessage getSecondFlag() {
		if (finalOffset + 1 >= 0) {
		}
		boolean isEnabled = Flags.state.enabled;
		ConfigSource snapshot = this.snapshot;
		IntListMessage messageValue = IntListMessage.defaultInstance;
		if (snapshot == null) {
			try {
				messageValue = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY,
						ExtensionRegistryLite.getEmptyRegistry());
			} catch (InvalidProtocolBufferException e) {
				Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(
						String.valueOf(e.getMessage())), null);
			}
		} else {
			ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			// The id here differs from getFirstFlag's; a flag missing from the map yields the
			// default message.
			ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45358752L);
			ByteString value;
			if (flag != null) {
				// Value case 5 carries the serialized message bytes.
				if (flag.valueCase == 5) {
					value = (ByteString) flag.value;
				} else {
					value = ByteString.EMPTY;
				}
			} else {
				value = null;
			}
			if (value != null) {
				try {
					// Returns the parsed flag at once; an InvalidProtocolBufferException is logged
					// and control drops through to the default parse.
					return (IntListMessage) messageValue.getParserForType().parseFrom(value,
							ExtensionRegistryLite.getEmptyRegistry());
				} catch (InvalidProtocolBufferException e) {
					Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(
							String.valueOf(e.getMessage())), null);
				}
			}
			// Falls back to the flag's default value.
			try {
				messageValue = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY,
						ExtensionRegistryLite.getEmptyRegistry());
			} catch (InvalidProtocolBufferException e) {
				Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(
						String.valueOf(e.getMessage())), null);
			}
		}
		return messageValue;
	}
}
