/*
 * Builds VolumeControlAction messages, each builder starting from the message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.VolumeControlActionOuterClass$VolumeControlAction;

/**
 * Builder for VolumeControlActionOuterClass.VolumeControlAction, seeded from its shared default instance.
 */
public final class VolumeControlActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public VolumeControlActionBuilder() {
        // GeneratedMessageLite.Builder copies this instance before its first write, so the shared
        // default is left unchanged.
        super(VolumeControlActionOuterClass$VolumeControlAction.defaultInstance);
    }
}
