/*
 * Entry4's builder, returned by Entry4.dynamicMethod for the new-builder request and based on its
 * default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryBuilder3() {
        super(Entry4.defaultInstance);
    }
}
