/*
 * Builds TimingInfo3 values from its shared default instance; TimingInfo3's builder-creation
 * branch returns one of these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TimingInfoBuilder2 extends Builder
        implements
                MessageLiteOrBuilder {
    public TimingInfoBuilder2() {
        super(TimingInfo3.DEFAULT_INSTANCE);
    }
}
