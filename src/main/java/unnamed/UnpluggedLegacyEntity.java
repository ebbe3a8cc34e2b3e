package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class UnpluggedLegacyEntity extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final UnpluggedLegacyEntity DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  private int b;
  private RendererMessage c;
  private byte memoizedIsInitialized = 2;

  static
  {
    UnpluggedLegacyEntity localUnpluggedLegacyEntity = new UnpluggedLegacyEntity();
    DEFAULT_INSTANCE = localUnpluggedLegacyEntity;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedLegacyEntity.class, localUnpluggedLegacyEntity);
  }

  private UnpluggedLegacyEntity()
  {
    emptyProtobufList();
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[] { "b", "c" });
    case 3:
      return new UnpluggedLegacyEntity();
    case 4:
      return new UnpluggedLegacyEntityBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}
