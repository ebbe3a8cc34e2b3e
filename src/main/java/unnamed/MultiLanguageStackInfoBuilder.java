/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$MultiLanguageStackInfo,
 * seeded from its default instance so any unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiLanguageStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public MultiLanguageStackInfoBuilder() {
    super(ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE);
  }

}
