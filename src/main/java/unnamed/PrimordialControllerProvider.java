/*
 * Provider whose get builds a new PrimordialControllerImpl around the PrimordialState from the
 * wrapped provider, so each call returns a separate controller.
 */
package unnamed;

public final class PrimordialControllerProvider implements Provider2 {

    private final InjectProvider delegate;

    public PrimordialControllerProvider(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        PrimordialState holderResult = (PrimordialState) this.delegate.get();
        PrimordialControllerImpl controllerImpl = new PrimordialControllerImpl(holderResult);
        return controllerImpl;
    }
}
