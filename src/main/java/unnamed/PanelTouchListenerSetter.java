/*
 * Installs or removes the panel's FlingGestureHandler as the touch listener of an
 * InterceptTouchListenerLinearLayout, according to each Boolean it receives.
 */
package unnamed;

import com.google.android.libraries.youtube.engagementpanel.util.InterceptTouchListenerLinearLayout;

public final class PanelTouchListenerSetter implements ValueConsumer {

    /**
     * The panel controller that this is for.
     */
    public final PanelController2 panel;

    /**
     * The panel container on which to set the listener.
     */
    public final InterceptTouchListenerLinearLayout touchLayout;

    public PanelTouchListenerSetter(PanelController2 panel,
                                    InterceptTouchListenerLinearLayout touchLayout) {
        this.panel = panel;
        this.touchLayout = touchLayout;
    }

    @Override
    public void accept(Object arg) {
        Boolean isTouched = (Boolean) arg;

        // true selects panel.flingGestureHandler and false selects null, which removes any
        // listener, while a null Boolean throws during unboxing.
        FlingGestureHandler flingGestureHandler = isTouched ? panel.flingGestureHandler : null;
        // The same value goes into the layout's touchListener field and to setOnTouchListener, so
        // both match after each call.
        touchLayout.touchListener = flingGestureHandler;
        touchLayout.setOnTouchListener(flingGestureHandler);
    }
}
