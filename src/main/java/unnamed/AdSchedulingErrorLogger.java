/*
 * Turns a failed ad scheduling exception into an error-level entry in the ad log category, marked
 * as a control-flow message, and returns null as the function's result.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

// Error handler for failed ad scheduling operations
public final class AdSchedulingErrorLogger implements ResultFunction {
  public AdSchedulingErrorLogger() {}

  // Called when ad scheduling fails
  @Override
  public final Object apply(Object error) {
    Exception schedulingError = (Exception) error;
    // The Exception cast and String.valueOf both accept null, so a null error logs the text "null"
    // instead of throwing.
    String logMessage = String.valueOf(String.valueOf(schedulingError));
    String fullMessage = "[Control flow] ".concat("Ad scheduling failed with exception: ".concat(logMessage));
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, fullMessage);
    return null;
  }
}
