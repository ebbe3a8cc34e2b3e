package unnamed;

import com.google.common.collect.ImmutableCollection;

/**
 * The optional extra content of an express sign-in: the action items bound to its continue button
 * and the runnable run when it is clicked or cancelled.
 */
public interface OptionalExtra {
    ImmutableCollection getItems();

    Runnable getOnClickRunnable();
}
