/*
 * Entry-point interface supplying the ScreenComponentBuilder used by
 * AccountComponentManager.getValue.
 */
package unnamed;

public interface BuilderProvider {
    ScreenComponentBuilder getBuilder();
}
