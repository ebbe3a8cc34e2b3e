package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedNetworkMetadata extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedNetworkMetadata DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public Thumbnail c;
  private int d;
  private byte memoizedIsInitialized = 2;
  public String b = "";

  static
  {
    UnpluggedNetworkMetadata localUnpluggedNetworkMetadata = new UnpluggedNetworkMetadata();
    DEFAULT_INSTANCE = localUnpluggedNetworkMetadata;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedNetworkMetadata.class, localUnpluggedNetworkMetadata);
  }

  private UnpluggedNetworkMetadata()
  {
  }

  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
  {
    switch (paramMethodToInvoke.ordinal())
    {
    default:
      return null;
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      this.memoizedIsInitialized = (byte) (paramObject1 == null ? 0 : 1);
      return null;
    case 2:
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", new Object[] { "d", "b", "c" });
    case 3:
      return new UnpluggedNetworkMetadata();
    case 4:
      return new UnpluggedNetworkMetadataBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}
