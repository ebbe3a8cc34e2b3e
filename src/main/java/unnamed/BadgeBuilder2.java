/*
 * Protobuf lite builder seeded with IconBadge's default instance, which its base class starts
 * from.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeBuilder2() {
        super(IconBadge.defaultInstance);
    }
}
