/*
 * Holds one CastPresenter reference and nothing else; ButtonInitializer creates one for each
 * button it wires.
 */
package unnamed;

public final class ControllerHolder2 {
    public final CastPresenter owner;

    public ControllerHolder2(final CastPresenter owner) {
        this.owner = owner;
    }
}
