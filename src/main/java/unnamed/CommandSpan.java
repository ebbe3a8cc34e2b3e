/*
 * A clickable text span that sends its command to the dispatcher with a null map when tapped, and
 * draws with the underline choice fixed at construction. getCachedFlag hands out one shared
 * BooleanValue per boolean, created lazily.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A {@linkplain ClickableSpan} implementation that routes a command on click event. */
public final class CommandSpan extends ClickableSpan {

  private static BooleanValue trueFlag;
  private static BooleanValue falseFlag;
  private final CommandHandlerDispatcher handler;
  private final Command command;
  private final boolean underlined;

  public CommandSpan(CommandHandlerDispatcher handler, Command command, boolean underlined) {
    this.handler = handler;
    this.command = command;
    this.underlined = underlined;
  }

  /**
   * Synchronized so that concurrent first calls create at most one instance per value; later calls
   * return the same object.
   */
  public static synchronized BooleanValue getCachedFlag(boolean trueOrFalse) {
    if (trueOrFalse) {
      if (trueFlag == null) {
        trueFlag = new BooleanValue(true);
      }
      return trueFlag;
    } else {
      if (falseFlag == null) {
        falseFlag = new BooleanValue(false);
      }
      return falseFlag;
    }
  }

  @Override
  public final void onClick(View view) {
    handler.dispatchWith(command, null);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // super applies the default link styling first, and then the stored flag overrides the
    // underline.
    super.updateDrawState(ds);
    ds.setUnderlineText(underlined);
  }
}
