/*
 * Declares how commands, given directly or held in an element submessage, are resolved against a
 * command context into a bvjr, with variants that take an extra int and one that runs an element
 * command for a request.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * Resolves commands, and commands carried as element submessages, into observables of their
 * outcome.
 */
public interface ActionHandler2 {
  bvjr resolveCommand(CommandOuterClass$Command command, CommandContext2 commandContext);

  bvjr resolveElementCommand(SubmessageBaseMessage submessage, CommandContext2 commandContext);

  void runElementCommand(SubmessageBaseMessage submessage, ElementCommandRequest request);

  bvjr resolveElementCommandWithHierarchy(SubmessageBaseMessage submessage, CommandContext2 commandContext, int logLevel);

  bvjr resolveCommandWithHierarchy(CommandOuterClass$Command command, CommandContext2 commandContext, int hierarchy);

  bvjr resolveCommandUntracked(CommandOuterClass$Command command, CommandContext2 commandContext);
}
