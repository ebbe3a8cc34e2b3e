package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * Resolves commands, and commands carried as element submessages, into observables of their
 * outcome.
 */
public interface ActionHandler2 {
  RequestObservable resolveCommand(CommandOuterClass$Command command, CommandContext2 commandContext);

  RequestObservable resolveElementCommand(SubmessageBaseMessage submessage, CommandContext2 commandContext);

  void runElementCommand(SubmessageBaseMessage submessage, ElementCommandRequest request);

  RequestObservable resolveElementCommandWithHierarchy(SubmessageBaseMessage submessage, CommandContext2 commandContext, int logLevel);

  RequestObservable resolveCommandWithHierarchy(CommandOuterClass$Command command, CommandContext2 commandContext, int hierarchy);

  RequestObservable resolveCommandUntracked(CommandOuterClass$Command command, CommandContext2 commandContext);
}
