/*
 * Failure callback for asynchronous response parsing. It turns the exception into an error result,
 * delivers that through the controller, and returns the same exception as the recovered value.
 */
package unnamed;

import com.google.common.base.Function;

public final class ParseFailureFunction implements Function {
    public final RequestController controller;
    public ParseFailureFunction(RequestController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Exception exp = (Exception) obj;
        // Sets the thread's interrupt flag again so code further up can still see the
        // interruption.
        if (exp instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        RequestController controller = this.controller;
        TrafficException error = new TrafficException(exp);
        ErrorValue errorValue = new ErrorValue(error);
        ErrorResult errorResult = new ErrorResult(errorValue);
        controller.deliver(errorResult);
        return exp;
    }
}
