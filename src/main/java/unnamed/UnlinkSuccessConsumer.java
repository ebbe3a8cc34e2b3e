/*
 * Handles a successful unlink request. It passes the success command captured at construction,
 * possibly null, to the resolver's response handler, then runs the client's callback, in the same
 * order as the error path.
 */
package unnamed;

public final class UnlinkSuccessConsumer implements ValueConsumer {
    public final AccountUnlinkCommandResolver resolver;
    public final Command command;

    public UnlinkSuccessConsumer(AccountUnlinkCommandResolver resolver, Command command) {
        this.resolver = resolver;
        this.command = command;
    }

    @Override
    public final void accept(Object value) {
        String result = (String) value;
        AccountUnlinkCommandResolver resolver = this.resolver;
        resolver.responseHandler.handle(this.command);
        ((AccountLinkingClientImpl) resolver.client).callback.run();
    }
}
