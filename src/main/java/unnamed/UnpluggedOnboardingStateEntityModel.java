/*
 * Wraps an UnpluggedOnboardingState message as a keyed entity whose key is field c and whose
 * stored form is the message's bytes. Equality and hashing follow the message, and related keys
 * are always empty. toBuilder passes a builder of the message through
 * UnpluggedOnboardingStateEntityModelFactory, which builds a new model. The static codec is an
 * UnpluggedOnboardingStateEntityModelType.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.List;

public final class UnpluggedOnboardingStateEntityModel
  implements EntityKeyHolder
{
  static final UnpluggedOnboardingStateEntityModelType entityTypeParser = new UnpluggedOnboardingStateEntityModelType();
  public static final EntityCodec type = entityTypeParser;
  private final UnpluggedOnboardingState proto;

  public UnpluggedOnboardingStateEntityModel(UnpluggedOnboardingState paramUnpluggedOnboardingState)
  {
    this.proto = paramUnpluggedOnboardingState;
  }

  public final ClickLogEvent toBuilder()
  {
    UnpluggedOnboardingStateEntityModelFactory localUnpluggedOnboardingStateEntityModelFactory = new UnpluggedOnboardingStateEntityModelFactory((UnpluggedOnboardingStateBuilder)this.proto.toBuilder());
    return localUnpluggedOnboardingStateEntityModelFactory;
  }

  public final ImmutableSet getRelatedKeys()
  {
    return new ImmutableSet.Builder().build();
  }

  public final String getKey()
  {
    return this.proto.c;
  }

  public final byte[] toBytes()
  {
    return this.proto.toByteArray();
  }

  public final boolean equals(Object paramObject)
  {
    return paramObject instanceof UnpluggedOnboardingStateEntityModel && this.proto.equals(((UnpluggedOnboardingStateEntityModel)paramObject).proto);
  }

  /**
   * Returns the message's own list field e, not a copy.
   */
  public final List getSelectedPackages()
  {
    return this.proto.e;
  }

  public final String getStateParams()
  {
    return this.proto.d;
  }

  public final EntityCodec getType()
  {
    return getEntityType();
  }

  public final int hashCode()
  {
    // Equal messages give equal hashes, which keeps this in line with equals.
    return this.proto.hashCode() ^ 0xF6181;
  }

  public final String toString()
  {
    String str = String.valueOf(this.proto);
    return "UnpluggedOnboardingStateEntityModel{" + str + "}";
  }

  public final EntityCodec getEntityType()
  {
    return type;
  }
}
