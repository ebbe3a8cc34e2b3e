/*
 * Abstract cancelable feature: the strings that cancel it and the action run on cancel.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class CancelableFeature implements CancelableFeatureSpec {

    @Override
    public abstract ImmutableList getPossibleCancelStrings();

    @Override
    public abstract Runnable getOnCancel();
}
