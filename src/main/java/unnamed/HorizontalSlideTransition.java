/*
 * Slides a view horizontally across its parent's width with the view's ViewPropertyAnimator, and
 * reports completion by wrapping the Callback in a CallbackAdapter inside an AnimationListener.
 * Both directions mirror the distance for right-to-left layouts. Each animator step re-reads the
 * weak reference and is skipped if it no longer yields the view. reset puts the view back at x 0
 * and cancels any running slide.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

final class HorizontalSlideTransition implements VisibilityAnimator {
    public HorizontalSlideTransition(){
    }

    @Override
    public final void fadeOut(View view, long duration, Callback callback){
        WeakReference<View> viewRef = new WeakReference<>(view);
		View targetView = (View)viewRef.get();
        if(targetView != null){
			// withLayer renders the view through a hardware layer for the length of this
			// animation.
			targetView.animate().withLayer();
		}

        // The view must have a parent View; the distance is that parent's full width, so a
        // 1080-pixel parent gives 1080, or -1080 when layout direction is 1 (right-to-left).
        View parent = (View)view.getParent();
        float translationX = (float)parent.getWidth();
        if(view.getLayoutDirection() == 1){
            translationX = -translationX;
        }

        targetView = (View)viewRef.get();
        if(targetView != null){
			// hide animates the view out to the parent's edge from its current position.
			targetView.animate().translationX(translationX);
		}

        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().setDuration(duration);
		}

        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        targetView = (View)viewRef.get();
        if(targetView != null){
			// setListener replaces any listener left on the view's animator by an earlier call, so
			// only this call's callback is wired.
			targetView.animate().setListener(new AnimationListener(callbackAdapter));
		}

        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().start();
		}
    }

    @Override
    public final void fadeIn(View view, long duration, Callback callback){
        View parent = (View)view.getParent();
        float translationX = (float)parent.getWidth();
        if(view.getLayoutDirection() == 1){
            translationX = -translationX;
        }
        // show places the view off the edge at once, then animates its translation back to 0.
        view.setX(translationX);
        WeakReference<View> viewRef = new WeakReference<>(view);
		View targetView = (View)viewRef.get();

        if(targetView != null){
			targetView.animate().withLayer();
		}

        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().translationX(0.0F);
		}

        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().setDuration(duration);
		}

        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().setListener(new AnimationListener(callbackAdapter));
		}

        targetView = (View)viewRef.get();
        if(targetView != null){
			targetView.animate().start();
		}
    }

	@Override
    public final void cancel2(){
    }

    @Override
    public final void reset(View view){
        view.setX(0.0F);
        View targetView = view;
        if(targetView != null){
			targetView.animate().cancel();
		}
    }
}
