package unnamed;

final class DeferredCallback extends bwox {
    Object savedValue;
    boolean savedFlag;
    boolean savedOtherFlag;
    Object result;
    int state;
    bxjv savedHandle;
    final SuspendingTransform transform;

    public DeferredCallback(SuspendingTransform transform, bwoc completion) {
        super(completion, completion != null ? completion.bP() : null);
        this.transform = transform;
    }

    /**
     * Stores the result, then re-enters transform.apply with this object as continuation and
     * returns its value unchanged.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.state = this.state | Integer.MIN_VALUE;
        Object returnValue = this.transform.apply(null, this);
        return returnValue;
    }
}
