/*
 * Holds an UnpluggedDvrEntityBuilder from the parser or from a model's toBuilder; each build call
 * wraps the builder's current message in a new UnpluggedDvrEntityModel.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedDvrEntityFactory extends ClickLogEvent {
   public final UnpluggedDvrEntityBuilder entityProto_;

   public UnpluggedDvrEntityFactory(UnpluggedDvrEntityBuilder entityProto) {
      this.entityProto_ = entityProto;
   }

   @Override
   public final EntityKeyHolder build(EntityContext context) {
      GeneratedMessageLite.Builder builder = this.entityProto_;
      return new UnpluggedDvrEntityModel((UnpluggedDvrEntityProto) builder.build());
   }
}
