/*
 * A holder with no state; both constructors store nothing, and the int argument is ignored.
 */
package unnamed;

public final class DefaultValueHolder {
    
    public DefaultValueHolder() {
    }

    public DefaultValueHolder(int i) {
    }
}
