package unnamed;

/**
 * Marks a bag of collaborators that controller factories are built from (ControllerDependencies).
 * Unlike ControllerFactory, it creates nothing: ControllerDependencies implements no create method.
 */
public interface ControllerFactoryInputs {
}
