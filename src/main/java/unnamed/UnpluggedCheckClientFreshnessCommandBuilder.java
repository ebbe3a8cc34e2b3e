/*
 * Protobuf-lite builder for the check client freshness command, adding nothing beyond the base
 * builder's own methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand;

/**
 * Builder for UnpluggedCheckClientFreshnessCommandOuterClass.UnpluggedCheckClientFreshnessCommand, seeded from its shared default instance.
 */
public final class UnpluggedCheckClientFreshnessCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Takes no arguments, so any caller can make one; each call gives a separate builder.
     */
    public UnpluggedCheckClientFreshnessCommandBuilder() {
        super(UnpluggedCheckClientFreshnessCommandOuterClass$UnpluggedCheckClientFreshnessCommand.defaultInstance);
    }
}
