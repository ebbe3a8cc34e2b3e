package unnamed;

/**
 * Builder of a BrandInteractionStateBase, as BrandInteractionStateBase.builder() hands it out.
 */
public abstract class BrandInteractionStateBuilderBase {
    public abstract BrandInteractionStateBase build();
}
