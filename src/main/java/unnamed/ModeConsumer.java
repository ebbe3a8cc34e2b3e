/*
 * Success consumer handed to SignInFlowFunction's callback; accept casts the result to Void.
 */
package unnamed;

public final class ModeConsumer implements ResultConsumer {
    @Override
    public final void accept(Object value0) {
        Void v = (Void) value0;
        int mode = DefaultIncognitoController.DEFAULT_MODE;
    }
}
