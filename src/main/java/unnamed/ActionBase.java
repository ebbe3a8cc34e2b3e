/*
 * Base action with a no-argument constructor and a no-op onAction hook.
 */
package unnamed;

class ActionBase {
    public ActionBase() {
    }

    public void onAction() {
    }
}
