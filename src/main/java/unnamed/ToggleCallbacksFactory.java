/*
 * Provider2 that creates a new ToggleCallbacks on every get call.
 */
package unnamed;

public final class ToggleCallbacksFactory implements Provider2
{
    @Override
    public final Object get()
    {
        return new ToggleCallbacks();
    }
}
