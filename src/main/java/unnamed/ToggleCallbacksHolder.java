/*
 * Holds one shared ToggleCallbacksFactory in a static final field.
 */
package unnamed;

public final class ToggleCallbacksHolder
{
    public static final ToggleCallbacksFactory factory = new ToggleCallbacksFactory();
}
