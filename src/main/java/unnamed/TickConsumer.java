/*
 * Consumer that passes its tick name to a LatencyActionLogger; ProfileDiffFunction and
 * ProfileStoreManager also read the tick field directly and call logTick themselves.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TickConsumer implements Consumer {
  
  public final String tick;

  public TickConsumer(String tick) {
    this.tick = tick;
  }

  @Override
  public final void accept(Object loggerObj) {
    ((LatencyActionLogger) loggerObj).logTick(this.tick);
  }

  public final Consumer andThen(Consumer next) {
    return Consumer$_CC.$default$andThen(this, next);
  }
}
