package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A feature that can be cancelled by one of its cancel strings; CancelableFeature implements it.
 */
public interface CancelableFeatureSpec {
    ImmutableList getPossibleCancelStrings();

    Runnable getOnCancel();
}
