/*
 * Rebuilds a PlayerConfigContainer with changes from its owning ConfigUpdateFuture. When
 * preTransform is set, the player config is replaced with the one held by that transform. When
 * postTransform is set, it is applied to the current attribution data, or to the default instance
 * if that is absent, and the result is stored back. Each replaced field sets its presence bit: 1
 * for player config and 2 for attribution data.
 */
package unnamed;

import java.util.function.Function;

public final class ConfigUpdater implements com.google.common.base.Function {

  public final ConfigUpdateFuture owner;

  public ConfigUpdater(ConfigUpdateFuture owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object o) {
    PlayerConfigContainer container = (PlayerConfigContainer) o;
    PlayerConfigContainerBuilder builder = (PlayerConfigContainerBuilder) container.toBuilder();
    ConfigUpdateFuture updateFuture = this.owner;
    Function preTransform = updateFuture.preTransform;
    if (preTransform != null) {
      if (container.playerConfig == null) {
        PlayerConfigProto defaultConfig = PlayerConfigProto.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      PlayerConfigContainer instance = (PlayerConfigContainer) builder.instance;
      // preTransform is never called; it must be a SizeSource, whose held config is copied in, or
      // a ClassCastException escapes.
      instance.playerConfig =
          ((SizeSource) preTransform).configHolder
              .playerConfig;
      instance.presenceBits |= 1;
    }
    Function postTransform = updateFuture.postTransform;
    if (postTransform != null) {
      AttributionData data = container.attributionData;
      AttributionData attributionData =
          (AttributionData)
              postTransform.apply(data == null ? AttributionData.DEFAULT_INSTANCE : data);
      builder.copyOnWrite();
      PlayerConfigContainer instance = (PlayerConfigContainer) builder.instance;
      // getClass throws NullPointerException if postTransform returned null, before the field is
      // written.
      attributionData.getClass();
      instance.attributionData = attributionData;
      instance.presenceBits |= 2;
    }
    return (PlayerConfigContainer) builder.build();
  }
}
