package unnamed;

/**
 * Builder of a screen's retained component (BuilderProvider2.getBuilder2()): ScreenViewModel sets both inputs and
 * checks that neither is missing before the component is built.
 */
public final class ScreenViewModelBuilder {
    public ExtrasHolder extrasHolder;
    public SharedDefaultValue defaultValue;
}
