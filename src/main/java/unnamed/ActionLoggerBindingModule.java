/*
 * Declares an empty abstract module extending BaseBindingModule.
 */
package unnamed;

public abstract class ActionLoggerBindingModule extends BaseBindingModule {
}
