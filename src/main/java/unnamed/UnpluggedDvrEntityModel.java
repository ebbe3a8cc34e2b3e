/*
 * Wraps a built UnpluggedDvrEntityProto as a stored entity keyed by its string field c. toBytes
 * serializes the message, while SERIALIZER, the shared UnpluggedDvrEntityParser, turns those bytes
 * back into an UnpluggedDvrEntityFactory whose build yields a new model; toBuilder enters the same
 * factory path for edits. Equality and hashing both rest on the wrapped message.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedDvrEntityModel implements EntityKeyHolder {
   static final UnpluggedDvrEntityParser PARSER_INSTANCE = new UnpluggedDvrEntityParser();
   public static final EntityCodec SERIALIZER;
   public final UnpluggedDvrEntityProto proto;

   static {
      SERIALIZER = PARSER_INSTANCE;
   }

   public UnpluggedDvrEntityModel(UnpluggedDvrEntityProto proto) {
      this.proto = proto;
   }

   @Override
   public final ClickLogEvent toBuilder() {
      GeneratedMessageLite message = this.proto;
      return new UnpluggedDvrEntityFactory((UnpluggedDvrEntityBuilder) message.toBuilder());
   }

   @Override
   public final ImmutableSet getRelatedKeys() {
      return new ImmutableSet.Builder().build();
   }

   @Override
   public final String getKey() {
      return this.proto.c;
   }

   @Override
   public final byte[] toBytes() {
      return this.proto.toByteArray();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnpluggedDvrEntityModel && this.proto.equals(((UnpluggedDvrEntityModel) other).proto);
   }

   public UnpluggedDvrState getState() {
      // Numbers missing from UnpluggedDvrState make forNumber return null, so any such stored
      // value reads as UNPLUGGED_DVR_STATE_UNKNOWN.
      UnpluggedDvrState state = UnpluggedDvrState.forNumber(this.proto.d);
      return state == null ? UnpluggedDvrState.UNPLUGGED_DVR_STATE_UNKNOWN : state;
   }

   public EntityCodec getType() {
      return SERIALIZER;
   }

   @Override
   public final int hashCode() {
      // XOR with a fixed constant keeps equal messages equal in hash, as equals needs.
      return this.proto.hashCode() ^ 0xf6181;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UnpluggedDvrEntityModel{");
      UnpluggedDvrEntityProto entity = this.proto;
      return builder.append(entity) + "}";
   }
}
