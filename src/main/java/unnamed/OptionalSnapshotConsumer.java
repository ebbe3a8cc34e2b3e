/*
 * Accepts an Optional listener and, only when a value is present, hands it the stored ConfigInfo
 * through a ListenerConsumer2; an empty Optional does nothing.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class OptionalSnapshotConsumer
  implements Consumer
{
  public final ConfigInfo event;
  
  public OptionalSnapshotConsumer(ConfigInfo paramConfigInfo)
  {
    event = paramConfigInfo;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    paramObject = (Optional)paramObject;
    ListenerConsumer2 localListenerConsumer = new ListenerConsumer2(event);
    if (true == ((Optional) paramObject).isPresent()) {
      localListenerConsumer.accept(((Optional) paramObject).get());
    }
  }
}
