/*
 * Adapts auth and post-transaction callbacks onto an optional flow listener and a command handler.
 */
package unnamed;

import java.util.HashMap;

final class PurchaseCallbackAdapter implements AuthCallback, PostTransactionCallback {
    final CommandHandler sink;
    final Command message;

    private final FlowListener callback;

    public PurchaseCallbackAdapter(CommandHandler sink, Command message, FlowListener flowListener) {
        this.sink = sink;
        this.message = message;
        this.callback = flowListener;
    }

    @Override
    public final void onAuthSuccess() {
        FlowListener flowListener = this.callback;
        if (flowListener != null) {
            flowListener.onCancel();
        }
    }

    @Override
    public final void onAuthFailure() {
        Command command = this.message;
        if (command != null) {
            HashMap hashMap = new HashMap<>();
            hashMap.put("PostTransactionCallback", this);
            sink.executeWithContext(command, hashMap);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(Progress progress) {
        FlowListener flowListener = this.callback;
        if (flowListener != null) {
            flowListener.onProgress(progress);
        }
    }

    @Override
    public final void onFinish() {
    }
}
