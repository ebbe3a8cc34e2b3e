/*
 * Options for HeaderVisibilityClient's update call, with an optional header visibility.
 */
package unnamed;

import j$.util.Optional;

public abstract class UpdateHeaderVisibilityOptions {

   public abstract Optional getHeaderVisibility();
}
