package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import java.util.Objects;

/**
 * A command carried by an element as its raw message; parsed into a {@link
 * CommandOuterClass$Command} the first time it is asked for. A parse failure is logged against
 * the conversion context and yields the default command.
 */
public final class ActionSource2 {
  private final BaseMessage9 message;
  private final ErrorLogger7 logger;
  private final ConversionContext conversionContext;
  private CommandOuterClass$Command command;

  public ActionSource2(BaseMessage9 message, ErrorLogger7 logger, ConversionContext conversionContext) {
    this.message = message;
    this.logger = logger;
    this.conversionContext = conversionContext;
  }

  public CommandOuterClass$Command getCommand() {
    if (command == null) {
      command = ElementsUtil.parseCommand(message, logger, conversionContext);
    }
    return command;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionSource2)) {
      return false;
    }
    return Objects.equals(message, ((ActionSource2) other).message);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(message);
  }
}
