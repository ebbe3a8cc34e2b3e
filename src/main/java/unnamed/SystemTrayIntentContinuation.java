package unnamed;

/**
 * Continuation for handleIntent, holding the resumed value and the label between suspensions.
 */
final class SystemTrayIntentContinuation extends bwox {

    Object result;
    int label;
    String savedString;
    final SystemTrayIntentHandler handler;

    public SystemTrayIntentContinuation(SystemTrayIntentHandler systemTrayIntentHandler, bwoc continuation) {
        super(continuation, continuation.bP());
        this.handler = systemTrayIntentHandler;
    }

    @Override
    public final Object b(Object obj) {
        result = obj;
        // Marks the continuation as resumed before re-entering the handler.
        label |= 0x80000000;
        // handleIntent is re-entered with null arguments and this continuation.
        return handler.handleIntent(null, null, this);
    }

}
