/*
 * Entry-point interface returning the ComponentState that yields each account's activity-retained
 * view model.
 */
package unnamed;

public interface ComponentProvider5 {
    ComponentState getComponent();
}
