/*
 * Handles a failed account-id lookup for the elements dialog. It logs the failure through the
 * singleton logger with the dialog controller's call-site details. It then wraps the same
 * throwable in an error-level, account-category ClientErrorLoggable and passes it to the
 * controller's error logger. ElementsDialogController pairs it with DialogShowConsumer as the
 * failure side of its account-id callback.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;

public final class DialogAccountErrorHandler implements ResultConsumer {
  public final ElementsDialogController controller;

  public DialogAccountErrorHandler(ElementsDialogController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object object) {
    // The cast assumes the result handed in is a Throwable; any other object throws
    // ClassCastException here.
    Throwable th = (Throwable) object;
    String message = "Failed to retrieve the account id";
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), message, "com/google/android/libraries/youtube/rendering/elements/dialog/ModernElementsDialogController", "showDialog", '\u0083', "ModernElementsDialogController.java", th);
    ElementsDialogController elementsDialogController = this.controller;
    String message2 = "ElementsDialogFragment Failed to retrieve the account id";
    ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
    builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_ACCOUNT);
    builder.setType(ExceptionType.EXCEPTION_TYPE_GENERIC_ACCOUNT_ERROR);
    builder.setMessage(message2);
    // getClass() acts as a null check, so a null throwable fails here with NullPointerException
    // before the builder gets it.
    th.getClass();
    builder.setThrowableException(th);
    ClientErrorLoggable build = builder.build();
    elementsDialogController.errorLogger.captureClientErrorLoggable(build);
  }
}
