/*
 * Builder that Record3 returns for new-builder requests, seeded with Record3's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RecordBuilder4() {
    super(Record3.defaultInstance);
  }
}
