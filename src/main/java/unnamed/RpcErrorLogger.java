/*
 * Records an rpc_e tick on the action logger for each error. Both accept overloads do the same,
 * and neither records the throwable itself.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;

public final class RpcErrorLogger implements ErrorAwareConsumer {
  public final NetLatencyActionLogger logger;

  public RpcErrorLogger(NetLatencyActionLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void accept(Object throwable) {
    Throwable e = (Throwable) throwable;
    this.logger.logTick("rpc_e");

  }

  @Override
  public final void accept(Throwable throwable) {
    this.logger.logTick("rpc_e");
  }
}
