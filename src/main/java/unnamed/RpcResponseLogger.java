/*
 * Records an rpc_r tick on the action logger for each result, ignoring the result's value.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;

public final class RpcResponseLogger implements ResultConsumer {
  public final NetLatencyActionLogger logger;

  public RpcResponseLogger(NetLatencyActionLogger logger) {
    this.logger = logger;
  }


  @Override
  public final void accept(Object obj) {
    this.logger.logTick("rpc_r");
  }
}
