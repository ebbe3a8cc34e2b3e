/*
 * Builds a RunnableAction over the session's TokenHolder. Its first runnable is a SetFieldRunnable
 * carrying the provided Token, and its second is a ClearFieldRunnable2 on the same holder. The
 * session holder must be a TokenHolderFactory.
 */
package unnamed;

public final class TokenObservableProvider implements Provider2 {
    private final InjectProvider sessionHolder;
    private final InjectProvider tokenProvider;

    public TokenObservableProvider(InjectProvider sessionHolder, InjectProvider tokenProvider) {
        this.sessionHolder = sessionHolder;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        TokenHolder holder = ((PlayerSession) ((TokenHolderFactory) this.sessionHolder).sessionProvider.get()).getTokenHolder();
        // A null TokenHolder throws NullPointerException here, before the token is fetched.
        holder.getClass();
        return new RunnableAction(new SetFieldRunnable(holder, (Token) this.tokenProvider.get()), new ClearFieldRunnable2(holder));
    }
}
