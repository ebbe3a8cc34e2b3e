/*
 * Consumer that delivers its stored ConfigInfo to each VixSnapshotListener it accepts, through
 * onSnapshotReady.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ListenerConsumer2
  implements Consumer
{
  public final ConfigInfo event;
  
  public ListenerConsumer2(ConfigInfo paramConfigInfo)
  {
    event = paramConfigInfo;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((VixSnapshotListener)paramObject).onSnapshotReady(event);
  }
  
  /**
   * Chaining is supplied by the desugared default Consumer.andThen.
   */
  public final Consumer andThen(Consumer consumer)
  {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
