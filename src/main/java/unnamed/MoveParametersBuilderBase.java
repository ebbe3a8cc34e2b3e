package unnamed;

/** Builder base of MoveParameters: build() checks that every required property was set. */
public abstract class MoveParametersBuilderBase {
    public abstract MoveParametersBase build();
}
