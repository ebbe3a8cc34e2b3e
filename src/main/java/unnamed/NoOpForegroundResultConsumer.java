package unnamed;

public final class NoOpForegroundResultConsumer implements ResultConsumer {
    public final void accept(Object obj) {
        // The argument is ignored; a static read is the only effect.
        Object fg = StartupConstants.VALUE;
    }
}
