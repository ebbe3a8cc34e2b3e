/*
 * Turns a form submission response into an already-completed future: a failed one when the
 * response carries validation errors, and Unit otherwise.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;

public final class FormSubmissionResultTransform implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        FormSubmissionResponse response = (FormSubmissionResponse) obj;
        int resultCase = response.resultCase;
        ListenableFuture future;
        // Result case 3 holds ValidationErrors. For example, 2 errors yields "Form submission
        // failed with 2 validation error(s).", while an empty list yields the non-validation
        // message.
        if (resultCase == 3) {
            int size = (resultCase == 3 ? (ValidationErrors) response.result : ValidationErrors.DEFAULT_INSTANCE).errors.size();
            String message = size > 0
                    ? StringConcat.concatIntBetween(size, "Form submission failed with ", " validation error(s).")
                    : "Form submission failed for non-validation reasons.";
            RuntimeException exception = new RuntimeException(message);
            future = Futures.immediateFailedFuture(exception);
        } else {
            Unit unit = Unit.INSTANCE;
            future = Futures.immediateFuture(unit);
        }
        return future;
    }
}
