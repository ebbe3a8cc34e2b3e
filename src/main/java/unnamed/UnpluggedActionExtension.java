package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class UnpluggedActionExtension extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  public static final GeneratedMessageLite.GeneratedExtension actionExtension;
  public static final UnpluggedActionExtension DEFAULT_INSTANCE;
  // Field names are looked up by name through the message info.
  public BrowseEndpoint d;
  public UnpluggedActionPayload e;
  public int c;
  public int f;
  private byte memoizedIsInitialized = 2;

  static
  {
    UnpluggedActionExtension localUnpluggedActionExtension = new UnpluggedActionExtension();
    DEFAULT_INSTANCE = localUnpluggedActionExtension;
    GeneratedMessageLite.registerDefaultInstance(UnpluggedActionExtension.class, localUnpluggedActionExtension);
    UnpluggedActionExtension localUnpluggedActionExtension2 = DEFAULT_INSTANCE;
    Command localCommand = Command.defaultInstance;
    actionExtension = GeneratedMessageLite.newSingularGeneratedExtension(localCommand, localUnpluggedActionExtension2, localUnpluggedActionExtension2, null, 298070949, WireFormat.FieldType.MESSAGE, UnpluggedActionExtension.class);
  }

  private UnpluggedActionExtension()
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
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001\u0003\u180c\u0002", new Object[] { "c", "d", "e", "f", ActionFields.DEFAULT });
    case 3:
      return new UnpluggedActionExtension();
    case 4:
      return new UnpluggedActionExtensionBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
}
