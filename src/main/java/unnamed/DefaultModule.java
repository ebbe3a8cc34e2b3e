/*
 * ModuleBase subclass constructed with the argument 0 and no behavior of its own.
 */
package unnamed;

public final class DefaultModule extends ModuleBase {
        public DefaultModule() {
                super(0);
        }
}
