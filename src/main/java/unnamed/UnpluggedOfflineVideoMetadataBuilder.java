/*
 * Builder for UnpluggedOfflineVideoMetadata that also reads the presence bits c and the key field
 * d, and sets d while marking bit 0 present.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedOfflineVideoMetadataBuilder extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder
{
  public UnpluggedOfflineVideoMetadataBuilder()
  {
    super(UnpluggedOfflineVideoMetadata.DEFAULT_INSTANCE);
  }

  public int getC()
  {
    return ((UnpluggedOfflineVideoMetadata)instance).c;
  }

  public String getD()
  {
    return ((UnpluggedOfflineVideoMetadata)instance).d;
  }

  public UnpluggedOfflineVideoMetadataBuilder setD(String value)
  {
    // Detaches the instance from any built message before the fields change.
    copyOnWrite();
    // A null value throws NullPointerException here, before c or d change.
    value.getClass();
    ((UnpluggedOfflineVideoMetadata)instance).c = (((UnpluggedOfflineVideoMetadata)instance).c | 0x1);
    ((UnpluggedOfflineVideoMetadata)instance).d = value;
    return this;
  }
}
