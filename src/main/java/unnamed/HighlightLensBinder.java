/*
 * Binds a SessionConfig to a HighlightLensContainer. The container's lensId is set to config.name.
 * The view model's current state for that id is passed to a LensVisibilityCallback that carries a
 * LensContainerBindRunnable. The lens_spinner dimmer is then keyed to the same id and told to
 * update its dimming from its state model.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightAutoplayDimmerView;
import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;

import j$.util.Optional;

public final class HighlightLensBinder extends ViewBinder {
  public HighlightLensBinder(SessionConfig sessionConfig) {
    super(R.id.lens_container, sessionConfig, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    HighlightLensContainer lensContainer = (HighlightLensContainer) view;
    SessionConfig config = (SessionConfig) value;
    if (lensContainer != null) {
      lensContainer.lensId = config.name;
      LensContainerBindRunnable onLensPlayStateChange =
          new LensContainerBindRunnable(lensContainer, config);
      DeferredValue lensState = lensContainer.viewModel.subscribeTo(lensContainer.lensId);
      LensVisibilityCallback callback =
          new LensVisibilityCallback(lensContainer, onLensPlayStateChange);
      // Deliver the current lens state to the callback right away.
      try {
        // The state is delivered synchronously: the subscribeTo result is cast to ImmediateValue,
        // so any other DeferredValue fails the cast and comes out of the handler below as a
        // wrapped NullPointerException.
        callback.owner.disposables.add(DisposedMarker.INSTANCE);
        callback.onSuccess((Optional) ((ImmediateValue) lensState).value);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        // After the fatal check, any other failure is rethrown as a NullPointerException with the
        // original as its cause, so callers see one exception type.
        Exceptions.throwIfFatal(e);
        NullPointerException failure = new NullPointerException("subscribeActual failed");
        failure.initCause(e);
        throw failure;
      }
      HighlightAutoplayDimmerView spinner =
          (HighlightAutoplayDimmerView) lensContainer.findViewById(R.id.lens_spinner);
      // lensId has to be set before this, since both the subscription and the spinner key read it.
      spinner.currentKey = lensContainer.lensId;
      spinner.updateDimming(spinner.stateModel.getState(), false);
    }
  }
}
