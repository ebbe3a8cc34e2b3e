package unnamed;

public final class MessageExtensionChecker {

  public static boolean hasStringExtension(Command command, String value) {
    // A null command never matches.
    if (command == null) {
      return false;
    }

    // If the flowInfo extension is not set, the result is false, not an error.
    if (!command.hasExtension(FlowInfoExtensions.flowInfo)) {
      return false;
    }

    FlowInfo flowInfo = (FlowInfo) command.getExtension(FlowInfoExtensions.flowInfo);
    return flowInfo.name.equals(value);
  }
}
