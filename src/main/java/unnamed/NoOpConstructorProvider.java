/*
 * Each get returns the Optional's NoOpConstructorHolder if present, otherwise a new
 * NoOpConstructorHolder(0). orElse builds that fallback on every call, and getClass rejects a null
 * result with NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class NoOpConstructorProvider implements Provider2 {
    public final InjectProvider optionalProvider;

    public NoOpConstructorProvider(InjectProvider provider) {
        this.optionalProvider = provider;
    }

    @Override
    public final Object get() {
        NoOpConstructorHolder holder = (NoOpConstructorHolder) ((Optional) ((OptionalHolder2) optionalProvider).value).orElse(new NoOpConstructorHolder(0));
        holder.getClass();
        return holder;
    }
}
