package unnamed;

/**
 * Declares nothing of its own; all members come from BaseModule.
 */
public class ActionLoggerModule extends BaseModule {
}
