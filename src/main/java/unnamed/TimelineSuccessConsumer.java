/*
 * The success callback of the first layer in logAround. It keeps one command, sender state, token
 * and trace, and accept ignores its argument and forwards these to TimelineLogger.logSuccess,
 * which may send a debugger event when enabled.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class TimelineSuccessConsumer implements ValueConsumer {
  public final CommandOuterClass$Command command;
  public final TimelineLogger logger;
  public final SenderStateOuterClass$SenderState senderState;
  public final DebuggerSessionId token;
  public final TimelineTrace trace;


  public TimelineSuccessConsumer(TimelineLogger logger, CommandOuterClass$Command command, SenderStateOuterClass$SenderState senderState, DebuggerSessionId token, TimelineTrace trace) {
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
