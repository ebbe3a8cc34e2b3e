/*
 * Stateless holder; both constructors build the same empty object, whatever int is passed.
 */
package unnamed;

public final class AdStateHolder {
    public AdStateHolder() {}

    public AdStateHolder(int i) {}
}
