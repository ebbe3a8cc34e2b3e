/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$AndroidStackInfo, seeded
 * from its default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AndroidStackInfoBuilder() {
    super(ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE);
  }

}
