/*
 * Builder that QueryOptions returns for new-builder requests, seeded with QueryOptions' shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public QueryOptionsBuilder() {
    super(QueryOptions.defaultInstance);
  }
}
