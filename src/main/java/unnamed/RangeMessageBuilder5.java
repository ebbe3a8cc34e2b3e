/*
 * Builds RangeMessage5 as a protobuf lite builder whose superclass starts from the shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeMessageBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public RangeMessageBuilder5() {
        super(RangeMessage5.defaultInstance);
    }
}
