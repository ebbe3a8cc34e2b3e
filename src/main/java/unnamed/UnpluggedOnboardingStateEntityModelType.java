/*
 * Codec that rebuilds onboarding state entities from stored bytes. decode parses the bytes with an
 * empty extension registry, then checks the parsed key against the key the entry was stored under.
 * A key that is set but different is rejected, and a missing key is logged and then filled in. It
 * returns a factory, so the model exists only once that factory's build is called.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class UnpluggedOnboardingStateEntityModelType extends EntityCodec
{
  public final ClickLogEvent decode(String paramString, byte[] paramArrayOfByte)
  {
    try
    {
      ExtensionRegistryLite localExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
      // With an empty registry, no extensions are recognized while the bytes are parsed.
      UnpluggedOnboardingStateBuilder localUnpluggedOnboardingStateBuilder = (UnpluggedOnboardingStateBuilder)((UnpluggedOnboardingState)UnpluggedOnboardingState.DEFAULT_INSTANCE.getParserForType().parseFrom(paramArrayOfByte, localExtensionRegistryLite)).toBuilder();
      // Bit 0 of b marks c as present, so a key that is set but empty still goes through the
      // equality check.
      if ((localUnpluggedOnboardingStateBuilder.getB() & 0x1) != 0)
      {
        // Example: bytes whose c is key2 but which were stored under key1 throw
        // IllegalArgumentException; a matching c passes unchanged.
        if (!localUnpluggedOnboardingStateBuilder.getC().equals(paramString))
          throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + paramString + ", got: " + localUnpluggedOnboardingStateBuilder.getC() + ")");
      }
      else
      {
        // The stored entry has no key; adopt the key it was stored under.
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(paramString, "Stored key entity lacked key; using the key it was stored under: "));
        localUnpluggedOnboardingStateBuilder.setC(paramString);
      }
      return new UnpluggedOnboardingStateEntityModelFactory(localUnpluggedOnboardingStateBuilder);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Malformed bytes surface as the same unchecked exception type as a key mismatch.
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
