/*
 * Creates a new PendingRequest2 on each get(), around a new PurchaseFeedbackClickListenerFactory.
 * The factory is built from the five dependency fields of holder, which must be a
 * ClickListenerFactoryProviders, and those fields are passed as they are without calling get().
 */
package unnamed;

public final class PendingRequestFactory implements Provider2 {
    private final InjectProvider holder;

    public PendingRequestFactory(InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ClickListenerFactoryProviders request = (ClickListenerFactoryProviders) holder;
        PurchaseFeedbackClickListenerFactory factory = new PurchaseFeedbackClickListenerFactory(request.firstDependency, request.secondDependency, request.thirdDependency, request.fourthDependency, request.fifthDependency);
        return new PendingRequest2(factory);
    }
}
