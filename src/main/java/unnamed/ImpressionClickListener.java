/*
 * On a click, logs an interaction for the logged element and passes the impression log's tap
 * command to the presenter's click tracker. A missing tap command is replaced by the default
 * command instance, so the tracker always receives a non-null command.
 */
package unnamed;

import android.view.View;

public final class ImpressionClickListener   implements View.OnClickListener {
   public final LoggedElement token;
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final ImpressionLog impressionLog;

   public ImpressionClickListener(UnicornPasswordInlineAuthPresenter presenter, LoggedElement token, ImpressionLog impressionLog) {
      this.presenter = presenter;
      this.token = token;
      this.impressionLog = impressionLog;
   }
   @Override
   public final void onClick(View view) {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      LoggedElement token = this.token;
      presenter.eventLogger.logIndexedEvent(3, token, null);
      Command command = impressionLog.onTapCommand;
      if (command == null) {
         command = Command.defaultInstance;
      }
      presenter.clickTracker.handle(command);
   }
}
