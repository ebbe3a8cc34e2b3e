/*
 * Runnable that, when run, replaces the owner's current delegate with Factory.DEFAULT_FACTORY,
 * discarding whatever factory was set before.
 */
package unnamed;

public final class ResetConverterTask implements Runnable {
    public final ConverterHolder owner;

    public ResetConverterTask(ConverterHolder owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Factory converter = Factory.DEFAULT_FACTORY;
        this.owner.delegate = converter;
    }
}
