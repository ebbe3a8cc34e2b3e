/*
 * Supplies a boxed Boolean saying whether the FlagBuffer from the holder's delegate has flag
 * 1073808377 set; get() throws IllegalStateException while that delegate is unset.
 */
package unnamed;

public final class HasFlagProvider implements Provider2 {
    private final InjectProvider holder;

    public HasFlagProvider(InjectProvider holder) {
        this.holder = holder;
    }

    @Override // Provider2
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider)this.holder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags = (FlagBuffer) delegate.get();
        int startOffset = StartupConstants.VALUE;
        return flags.has(1073808377);
    }
}
