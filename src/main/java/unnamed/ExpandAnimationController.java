/*
 * Shows and hides the engagement controller's view as its posture changes. On every change it
 * recomputes show and hide durations from client config, then delegates to
 * VisibilityController.setVisible. The config is the holder's cached value or, failing that, one
 * obtained from its config future.
 */
package unnamed;

import android.content.res.Resources;

final class ExpandAnimationController extends VisibilityController {
    final EngagementController controller;

    public ExpandAnimationController(EngagementController controller) {
        // Initial durations use the platform medium animation time, or 0 when the view has no
        // Resources.
        super(controller.view, controller.view.getResources() != null ? controller.view.getResources().getInteger(android.R.integer.config_mediumAnimTime) : 0, new ViewFadeAnimator());
        this.controller = controller;
    }

    @Override
    public final void onPostureChanged(boolean expanded, boolean animate) {
        LoadingConfigSource configHolder = this.controller.configHolder;
        ClientConfig experimentData;
        // With no cached config, the value comes from FirstValueObserver.awaitValue, falling back
        // to ClientConfig.DEFAULT_INSTANCE on null. The result is not stored back in the holder.
        if (configHolder.config == null) {
            bvkf configFuture = configHolder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultObserver = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configFuture.e(resultObserver);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object e = resultObserver.awaitValue();
            experimentData = (ClientConfig) (e != null ? e : fallback);
        } else {
            experimentData = configHolder.config;
        }
        BlocksFlags blocksFlags = experimentData.blocksFlags;
        if (blocksFlags == null) {
            blocksFlags = BlocksFlags.defaultInstance;
        }
        // Bit 67108864 (1 << 26) marks animationDuration as present. If set to 300, both durations
        // become 300; otherwise both revert to the medium animation time.
        if ((blocksFlags.presenceBits & 67108864) != 0) {
            int duration = blocksFlags.animationDuration;
            this.hideDuration = duration;
            this.showDuration = duration;
        } else {
            Resources resources = this.view.getResources();
            this.hideDuration = resources != null ? resources.getInteger(android.R.integer.config_mediumAnimTime) : 0;
            Resources resources2 = this.view.getResources();
            this.showDuration = resources2 != null ? resources2.getInteger(android.R.integer.config_mediumAnimTime) : 0;
        }
        // States 1 and 2 count as expanded here. An animated request that matches the current
        // state returns early; unanimated requests always reach setVisible.
        if (animate) {
            int i2 = this.state;
            if (expanded == (i2 == 2 || i2 == 1)) {
                return;
            }
        }
        super.setVisible(expanded, animate);
    }
}
