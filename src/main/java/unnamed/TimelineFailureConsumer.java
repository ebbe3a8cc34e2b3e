/*
 * A callback holding one command, sender state, debugger token and trace, all fixed at
 * construction. accept ignores its argument and passes these values to TimelineLogger.logSuccess,
 * which notifies the client, ends the trace and may send a debugger event.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class TimelineFailureConsumer implements ValueConsumer {
  public final CommandOuterClass$Command command;
  public final TimelineLogger logger;
  public final SenderStateOuterClass$SenderState senderState;
  public final DebuggerSessionId token;
  public final TimelineTrace trace;

  public TimelineFailureConsumer(TimelineLogger logger, CommandOuterClass$Command command, SenderStateOuterClass$SenderState senderState, DebuggerSessionId token, TimelineTrace trace) {
    this.logger = logger;
    this.command = command;
    this.senderState = senderState;
    this.token = token;
    this.trace = trace;
  }

  @Override
  public final void accept(Object disposable) {
    this.logger.logSuccess(this.command, this.senderState, this.token, this.trace);
  }
}
