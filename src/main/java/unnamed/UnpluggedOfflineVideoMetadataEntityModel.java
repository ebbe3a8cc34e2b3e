/*
 * Wraps an UnpluggedOfflineVideoMetadata message as a keyed entity. The key is field d, the stored
 * form is the message's bytes, and the getters read message fields, with default instances in
 * place of unset message-typed fields. Equality and hashing follow the wrapped message. toBuilder
 * passes a builder of the message to OfflineVideoEntityFactory, and getType and getEntityType both
 * return one static OfflineVideoEntitySerializer.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import com.google.protobuf.Internal;

public final class UnpluggedOfflineVideoMetadataEntityModel implements EntityKeyHolder
{
  static final OfflineVideoEntitySerializer typeFactory = new OfflineVideoEntitySerializer();
  public static final EntityCodec type = typeFactory;
  private final UnpluggedOfflineVideoMetadata proto;

  public UnpluggedOfflineVideoMetadataEntityModel(UnpluggedOfflineVideoMetadata paramUnpluggedOfflineVideoMetadata)
  {
    this.proto = paramUnpluggedOfflineVideoMetadata;
  }

  public final ClickLogEvent toBuilder()
  {
    // The cast holds because the message's dynamicMethod creates
    // UnpluggedOfflineVideoMetadataBuilder instances for new builders.
    OfflineVideoEntityFactory localOfflineVideoEntityFactory = new OfflineVideoEntityFactory((UnpluggedOfflineVideoMetadataBuilder)this.proto.toBuilder());
    return localOfflineVideoEntityFactory;
  }

  public final ImmutableSet getRelatedKeys()
  {
    // These entities never reference other keys, so the result is always empty.
    return new ImmutableSet.Builder().build();
  }

  public final String getKey()
  {
    // Unset, the key reads as the empty string that field d starts with.
    return this.proto.d;
  }

  public final byte[] toBytes()
  {
    return this.proto.toByteArray();
  }

  public final boolean equals(Object paramObject)
  {
    // Only the wrapped messages are compared, so two distinct models that hold equal messages are
    // equal.
    return paramObject instanceof UnpluggedOfflineVideoMetadataEntityModel && this.proto.equals(((UnpluggedOfflineVideoMetadataEntityModel)paramObject).proto);
  }

  public final List getAllowedFilterModeTypes()
  {
    // Returns a view over p in which each int is converted when it is read. A number with no
    // FilterModeType reads as UNPLUGGED_FILTER_MODE_TYPE_UNKNOWN, so the list always has as many
    // elements as p.
    Internal.IntListAdapter localListAdapter = new Internal.IntListAdapter(this.proto.p, UnpluggedOfflineVideoMetadata.FILTER_MODE_TYPE_CONVERTER);
    return localListAdapter;
  }

  public final String getDescription()
  {
    return this.proto.h;
  }

  public final Long getExpireTimeSeconds()
  {
    // Boxes the stored seconds; an unset value reads as 0.
    return Long.valueOf(this.proto.k);
  }

  public final Boolean getIsAllowedOnFilterMode()
  {
    return Boolean.valueOf(this.proto.o);
  }

  public final Command getNavigationEndpoint()
  {
    Command localCommand = this.proto.n;
    // An unset endpoint reads as Command.defaultInstance, so callers never get null.
    return localCommand == null ? Command.defaultInstance : localCommand;
  }

  public final UnpluggedNetworkMetadata getNetworkMetadata()
  {
    UnpluggedNetworkMetadata localUnpluggedNetworkMetadata = this.proto.m;
    return localUnpluggedNetworkMetadata == null ? UnpluggedNetworkMetadata.DEFAULT_INSTANCE : localUnpluggedNetworkMetadata;
  }

  public final String getPrimaryText()
  {
    return this.proto.f;
  }

  public final String getSecondaryText()
  {
    return this.proto.g;
  }

  public final Long getStartTimeSeconds()
  {
    return Long.valueOf(this.proto.j);
  }

  public final Thumbnail getThumbnail()
  {
    Thumbnail localThumbnail = this.proto.l;
    return localThumbnail == null ? Thumbnail.DEFAULT_INSTANCE : localThumbnail;
  }

  public final EntityCodec getType()
  {
    return getEntityType();
  }

  public final Long getVideoDurationSeconds()
  {
    return Long.valueOf(this.proto.i);
  }

  public final String getVideoId()
  {
    return this.proto.e;
  }

  public final int hashCode()
  {
    // XOR with a fixed constant still gives equal hashes for equal messages, so hashCode stays in
    // line with equals.
    return this.proto.hashCode() ^ 0xF6181;
  }

  public final String toString()
  {
    String str = String.valueOf(this.proto);
    return "UnpluggedOfflineVideoMetadataEntityModel{" + str + "}";
  }

  public final EntityCodec getEntityType()
  {
    return type;
  }
}
