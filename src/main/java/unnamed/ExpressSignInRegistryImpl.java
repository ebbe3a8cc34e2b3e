package unnamed;

/**
 * The express sign-in features as ExpressSignInLayout reads them: it casts the spec's features to
 * this type and takes the theme config from themeConfigs, creating a DarkThemeConfig there when
 * none is stored. No body of it appears in the tree: written from that reader.
 */
public abstract class ExpressSignInRegistryImpl extends ExpressSignInRegistry {
  /** The theme config of the sign-in content, created on first use. */
  public final LazyValueSlot themeConfigs = new LazyValueSlot();
}
