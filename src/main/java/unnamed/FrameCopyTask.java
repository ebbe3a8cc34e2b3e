/*
 * A Runnable that the executor runs for one frame copied by HdrFormatController.enqueueFrame. It
 * first lets the controller make its one-time switch to cardboard mode, then hands the copied
 * bytes and timestamp to the renderer.
 */
package unnamed;

public final class FrameCopyTask implements Runnable {
    @Override
    public final void run() {
        HdrFormatController controller = this.controller;
        MediaSourceController ctrl = controller.renderer;
        // getClass() here only makes a null renderer fail at once with a NullPointerException.
        if (AssertionFlags.enabled) {
            ctrl.getClass();
        }
        long ts = this.timestamp;
        byte[] frameData = this.frameData;
        // Runs before processFrameData, so a pending render-mode switch takes effect before this
        // frame's data reaches the renderer.
        controller.maybeEnableCardboard();
        controller.renderer.processFrameData(false, frameData, ts);
    }

    public FrameCopyTask(HdrFormatController controller, byte[] frameData, long timestamp) {
        this.controller = controller;
        this.frameData = frameData;
        this.timestamp = timestamp;
    }

    public final HdrFormatController controller;

    public final byte[] frameData;

    public final long timestamp;
}
