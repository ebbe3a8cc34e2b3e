/*
 * Injects dependencies into a MenuInfoBinding, which calls this during onBind.
 */
package unnamed;

public interface ViewInjector {
    void inject(MenuInfoBinding menueingenbauer);
}
