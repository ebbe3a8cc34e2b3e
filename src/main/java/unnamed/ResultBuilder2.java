/*
 * Builder seeded with SwitchState's default instance; it adds no fields or methods of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResultBuilder2() {
        super(SwitchState.defaultInstance);
    }
}
