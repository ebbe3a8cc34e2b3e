package unnamed;

import com.google.common.base.Optional;

/**
 * The features of an express sign-in spec. No body of it appears in the tree: written from its
 * readers. AutoValue_ExpressSignInSpec keeps the features typed as AvatarConfig, and
 * ExpressSignInLauncher, ExpressSignInViewBinder and ExpressSignInLayout cast them to this type,
 * so it extends AvatarConfig. ExpressSignInViewBinder reads closeVisible, logo, extra (an
 * OptionalExtra), title (an ExpressSignInTitle) and layoutFlags.
 */
public abstract class ExpressSignInRegistry extends AvatarConfig {
  /** An optional extra shown with the sign-in content. */
  public Optional extra = Optional.absent();

  /** Whether the close button is shown. */
  public boolean closeVisible;

  /** An optional logo above the title. */
  public Optional logo = Optional.absent();

  /** An optional title. */
  public Optional title = Optional.absent();

  /** Layout flags handed to the content view. */
  public int layoutFlags;
}
