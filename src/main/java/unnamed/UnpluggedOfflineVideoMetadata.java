package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class UnpluggedOfflineVideoMetadata extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final Internal.IntListAdapter.IntConverter FILTER_MODE_TYPE_CONVERTER = new UnpluggedFilterModeTypeConverter();
  public static final UnpluggedOfflineVideoMetadata DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public int c;
  private byte memoizedIsInitialized = 2;
  public long j; // start time in seconds
  public long k; // expire time in seconds
  public long i; // video duration in seconds
  public String d = ""; // entity key
  public String e = ""; // video id
  public Thumbnail l;
  public String f = ""; // primary text
  public String g = ""; // secondary text
  public UnpluggedNetworkMetadata m;
  public Command n; // navigation endpoint
  public String h = ""; // description
  public boolean o; // allowed on filter mode
  public Internal.IntList p = emptyIntList(); // allowed filter mode types

  static
  {
    UnpluggedOfflineVideoMetadata localUnpluggedOfflineVideoMetadata = new UnpluggedOfflineVideoMetadata();
    DEFAULT_INSTANCE = localUnpluggedOfflineVideoMetadata;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedOfflineVideoMetadata.class, localUnpluggedOfflineVideoMetadata);
  }

  private UnpluggedOfflineVideoMetadata()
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0001\r\r\0\u0001\u0003\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1007\u000b\r\u082c", new Object[] { "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", FilterModeTypeVerifier.INSTANCE });
    case 3:
      return new UnpluggedOfflineVideoMetadata();
    case 4:
      return new UnpluggedOfflineVideoMetadataBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}
