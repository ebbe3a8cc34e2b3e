package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class UnpluggedOnboardingStateEntityModelType extends EntityCodec
{
  /**
   * Parses stored bytes, then checks the key or fills it in. Unparseable bytes surface as
   * IllegalArgumentException.
   */
  public final ClickLogEvent decode(String paramString, byte[] paramArrayOfByte)
  {
    try
    {
      // Uses the generated registry so extensions in the bytes get parsed.
      ExtensionRegistryLite localExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
      UnpluggedOnboardingStateBuilder localUnpluggedOnboardingStateBuilder = (UnpluggedOnboardingStateBuilder)((UnpluggedOnboardingState)UnpluggedOnboardingState.DEFAULT_INSTANCE.getParserForType().parseFrom(paramArrayOfByte, localExtensionRegistryLite)).toBuilder();
      UnpluggedOnboardingState localUnpluggedOnboardingState = (UnpluggedOnboardingState)localUnpluggedOnboardingStateBuilder.instance;
      // Bit 0 of b marks the key as present. An explicitly set empty key still counts and must
      // match.
      if ((localUnpluggedOnboardingState.b & 0x1) != 0)
      {
        if (!localUnpluggedOnboardingState.c.equals(paramString))
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + paramString + ", got: " + ((UnpluggedOnboardingState)localUnpluggedOnboardingStateBuilder.instance).c + ")");
      }
      else
      {
        // The stored entry has no key; adopt the key it was stored under.
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(paramString, "Stored key entity lacked key; using the key it was stored under: "));
        // Copy before writing so the parsed instance is not mutated in place.
        localUnpluggedOnboardingStateBuilder.copyOnWrite();
        UnpluggedOnboardingState localUnpluggedOnboardingState2 = (UnpluggedOnboardingState)localUnpluggedOnboardingStateBuilder.instance;
        // A null key throws NullPointerException here, before any field is written.
        paramString.getClass();
        // Sets the presence bit together with the key, so the message records it as set.
        localUnpluggedOnboardingState2.b = (0x1 | localUnpluggedOnboardingState2.b);
        localUnpluggedOnboardingState2.c = paramString;
      }
      return new UnpluggedOnboardingStateEntityModelFactory(localUnpluggedOnboardingStateBuilder);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      throw new IllegalArgumentException(localInvalidProtocolBufferException);
    }
  }

  public final int getVersion()
  {
    return 1;
  }

  public final Class getEntityClass()
  {
    return UnpluggedOnboardingStateEntityModel.class;
  }

  public UnpluggedOnboardingStateEntityModelType()
  {
    super(0);
  }
}
