package unnamed;

/**
 * Both overloads pass the failure to MdxProfileStorage.access$000. The Object overload casts, so a
 * non-Throwable raises ClassCastException.
 */
public final class ThrowableLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        MdxProfileStorage.access$000((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        MdxProfileStorage.access$000(th);
    }
}
