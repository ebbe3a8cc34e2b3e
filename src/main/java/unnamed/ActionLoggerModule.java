/*
 * Declares an empty module that adds no members to BaseBindingModule.
 */
package unnamed;

public class ActionLoggerModule extends BaseBindingModule {
}
