/*
 * Reads one proto-typed experiment flag from the listener's experimentConfig and maps the integers
 * found in the parsed ConvertedIntListMessage to NetworkQualityObservationSource values. Without a
 * snapshot, or when the flag is absent, holds another value case or fails to parse, the message
 * parsed from empty bytes is used instead. If that parse also fails, DEFAULT_INSTANCE itself is
 * used. Integers 0 through 9 each map to one source, other integers are dropped, and a new HashSet
 * is built on every get() call.
 */
package com.google.android.libraries.youtube.common.network.qualityestimator;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashSet;

import com.google.protobuf.ByteString;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValues;
import unnamed.Flags;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ConvertedIntListMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.NetworkQualityObservationSource;
import unnamed.ObservableRttListener;

public final class ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1 implements Supplier {
    public final ObservableRttListener listener;

    public ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1(ObservableRttListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object get() {
        // A set, so repeated integers collapse: entries [1, 1, 3] give two sources, HTTP and QUIC.
        HashSet hashSet = new HashSet();
        FlagValues experimentConfig = this.listener.experimentConfig;
        // The shared flag state is read here; its value is not used.
        if (experimentConfig.startOffset >= 0) {
            boolean enabled = Flags.state.loaded;
        }
        boolean enabled = Flags.state.loaded;
        ConvertedIntListMessage message;
        // With no snapshot there is no config to look in, so the flag lookup is skipped and only
        // the default parse runs.
        if (experimentConfig.snapshot == null) {
            message = ConvertedIntListMessage.DEFAULT_INSTANCE;
            try {
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                // Parsing empty bytes gives a message with no fields set; if it throws, message
                // keeps the DEFAULT_INSTANCE assigned just above.
                message = (ConvertedIntListMessage) ConvertedIntListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                Log.e("ExperimentFlagUtil",
                        "Unable to parse default value of proto typed experiment flag: "
                        .concat(String.valueOf(e.getMessage())), null);
            }
        } else {
            // A null experimentConfig on the snapshot's config is replaced by the default
            // instance, so the flags lookup below is not made on null.
            ExperimentConfig flagValues = experimentConfig.snapshot.getConfig().experimentConfig;
            if (flagValues == null) {
                flagValues = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.flags.get(45371833L);
            ByteString flagBytes;
            // Three outcomes: the stored bytes for case 5, empty bytes for any other value case,
            // and null when the lookup finds no flag.
            if (flag != null) {
                // Case 5 holds the flag value as bytes.
                if (flag.valueCase == 5) {
                    flagBytes = (ByteString) flag.value;
                } else {
                    flagBytes = ByteString.EMPTY;
                }
            } else {
                // Null skips the flag parse and goes straight to the default parse; empty bytes
                // are parsed and give the same default-valued message.
                flagBytes = null;
            }
            message = ConvertedIntListMessage.DEFAULT_INSTANCE;
            // A successful flag parse breaks out of this block and skips the fallback; null bytes
            // and a parse failure both fall through to re-parse the default.
            parsed: {
                if (flagBytes != null) {
                    try {
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        message = (ConvertedIntListMessage) message.getParserForType().parseFrom(flagBytes, generatedRegistry);
                        break parsed;
                    } catch (InvalidProtocolBufferException e) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse proto typed experiment flag: "
                                .concat(String.valueOf(e.getMessage())), null);
                    }
                }
                // Falls back to the parsed default value.
                try {
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    message = (ConvertedIntListMessage) ConvertedIntListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(ByteString.EMPTY, generatedRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // If this parse fails too, message still holds DEFAULT_INSTANCE, because the
                    // failed flag parse never assigned it.
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(e.getMessage())), null);
                }
            }
        }
        // Example: entries [2, 9, 12] give TCP and H2_PINGS; 12 matches no case, so source stays
        // null and nothing is added.
        for (Object num : message.c) {
            int intValue = (Integer) num;
            NetworkQualityObservationSource source = null;
            switch (intValue) {
                case 0:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN;
                    break;
                case 1:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP;
                    break;
                case 2:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TCP;
                    break;
                case 3:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC;
                    break;
                case 4:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE;
                    break;
                case 5:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM;
                    break;
                case 6:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE;
                    break;
                case 7:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE;
                    break;
                case 8:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM;
                    break;
                case 9:
                    source = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS;
                    break;
            }
            if (source != null) {
                hashSet.add(source);
            }
        }
        // The set is empty when the message has no entries or none of them falls in 0 to 9; it is
        // never null.
        return hashSet;
    }
}
