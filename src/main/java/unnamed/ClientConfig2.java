package unnamed;

import java.util.Set;

public interface ClientConfig2 {

	public abstract void onStart();

	public abstract long getLongValue();

	public abstract String getStringValue();

	public abstract Set getSetValue();

	public abstract boolean isFlagOne();

	public abstract boolean isFlagTwo();

	public abstract boolean isFlagThree();

	public abstract boolean isFlagFour();

	public abstract boolean isFlagFive();

	public abstract boolean isFlagSix();

	public abstract boolean isFlagSeven();

	public abstract boolean isFlagEight();

	public abstract boolean isFlagNine();

	public abstract boolean isFlagTen();

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onDestroy();

	public abstract void onLowMemory();

	public abstract void onTrimMemory();

	public abstract void onSave();

	public abstract void onRestore();

	public abstract void onShow();

	public abstract void onHide();

	public abstract void onFocus();

	public abstract void onBlur();

	public abstract void onTouch();

	public abstract void onReset();

	/**
	 * The feature flag ViewModelDependencies (tablet layout), LibraryBrowseLoader and
	 * PictureInPictureControllerSelector read. Its id and default appear nowhere in the tree, so
	 * it reads false, the type's default.
	 */
	default boolean isFeatureEnabled() {
		return false;
	}

	/**
	 * The enabling flag that TooltipStepQueue, SubscriptionTask, ActionSetProvider,
	 * CastSessionListener and other readers test. Its id and default appear nowhere in the tree,
	 * so it reads false, the type's default.
	 */
	default boolean isEnabled() {
		return false;
	}

	/**
	 * Whether request paths drop the "unplugged/" prefix (HomeLocationBeginUpdateRequest,
	 * HomeLocationCompleteUpdateRequest). Its id and default appear nowhere in the tree, so it
	 * reads false, the type's default.
	 */
	default boolean useUnprefixedEndpoints() {
		return false;
	}

	/**
	 * Whether InlinePurchaseRequest uses the standard path without the "unplugged/" prefix. Its id
	 * and default appear nowhere in the tree, so it reads false, the type's default.
	 */
	default boolean useStandardEndpoints() {
		return false;
	}

	/**
	 * Whether ShareEntitlementRequest uses its path without the "unplugged/" prefix. Its id and
	 * default appear nowhere in the tree, so it reads false, the type's default.
	 */
	default boolean omitsPathPrefix() {
		return false;
	}

	/**
	 * The set of enabled flag numbers under the name MenuPopupWindow reads; the same set as
	 * {@link #getSetValue()}, which its other readers test for the same item-animator flag.
	 */
	default Set getEnabledFlags() {
		return getSetValue();
	}

	/**
	 * The set of enabled flag numbers under the name LocationResultsAdapter, HighlightsAdapter and
	 * HighlightsFragment read; the same set as {@link #getSetValue()}, which its other readers test
	 * for the same item-animator flag.
	 */
	default Set enabledFeatures() {
		return getSetValue();
	}
}
