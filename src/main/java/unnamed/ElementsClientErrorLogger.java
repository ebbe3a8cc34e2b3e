/*
 * Forwards client errors to the Android log. It turns the error level of the attached log message
 * into a Log priority and writes that message under the tag ElementsClientError.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

public final class ElementsClientErrorLogger extends ClientErrorLoggerAdapter {
  @Override
  public final void logWithClientError(ClientErrorOuterClass$ClientError clientError) {
    ClientErrorOuterClass$LogMessage logMessage = clientError.logMessage;
    // A missing log message is read as the default instance. A level number that forNumber does
    // not recognise becomes ERROR_LEVEL_UNKNOWN.
    ErrorLevel errorLevel = ErrorLevel.forNumber((logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : logMessage).level);
    if (errorLevel == null) {
      errorLevel = ErrorLevel.ERROR_LEVEL_UNKNOWN;
    }
    int priority;
    // Ordinals 1 and 2 log at priority 5 (Log.WARN), ordinal 3 at 6 (Log.ERROR), and every other
    // ordinal at 4 (Log.INFO).
    switch (errorLevel.ordinal()) {
      case 1:
      case 2:
        priority = 5;
        break;
      case 3:
        priority = 6;
        break;
      default:
        priority = 4;
        break;
    }
    ClientErrorOuterClass$LogMessage logMessage2 = clientError.logMessage;
    Log.println(priority, "ElementsClientError",
        (logMessage2 == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : logMessage2).message);
  }

  public ElementsClientErrorLogger() {
    super(0);
  }
}
