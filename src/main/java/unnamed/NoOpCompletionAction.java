/*
 * Completion action whose run only reads a static field and has no other effect.
 */
package unnamed;

public final class NoOpCompletionAction implements Action5 {
    @Override
    public final void run() {
        baso spec = bate.a;
    }
}
