/*
 * Creates CommandSpans that share one dispatcher and take their underline setting from a
 * BooleanValue.
 */
package unnamed;

import android.text.style.ClickableSpan;

/** A {@link ClickableSpanFactory} implementation for creating {@link CommandSpan}. */
public final class CommandSpanFactory implements ClickableSpanFactory {

  public final BooleanValue underlineFlag;
  public final CommandHandlerDispatcher handler;

  public CommandSpanFactory(BooleanValue underlineFlag, CommandHandlerDispatcher handler) {
    this.underlineFlag = underlineFlag;
    this.handler = handler;
  }

  @Override
  public final ClickableSpan create(Command command) {
    // Each span copies the flag's boolean, so all spans from one factory underline alike.
    boolean value = underlineFlag.value;
    return new CommandSpan(handler, command, value);
  }
}
