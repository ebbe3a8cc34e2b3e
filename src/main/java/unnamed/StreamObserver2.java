/*
 * Delivers layout responses to a NavigationController and reports failures. handleResult completes
 * and clears any pending response observer, then copies state from an UnpluggedLayoutMessage
 * response into the controller: continuation token, back stack entry and pending request. It
 * always publishes the response on commandSubject last, whatever its content. onError hands the
 * error to the response observer, clears that observer, and posts a snackbar with a fixed string
 * resource.
 */
package unnamed;

import java.util.ArrayDeque;

final class StreamObserver2 implements EventObserver {
    final NavigationController owner;

    public StreamObserver2(NavigationController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Subscription disposable) {
    }

    @Override
    public final void onNext(Object result) {
        LayoutResponse result2 = (LayoutResponse) result;
        this.handleResult(result2);
    }

    @Override
    public final void onError(Throwable throwable) {
        ElementCallback callback = this.owner.responseObserver;
        if (callback != null) {
            // If the observer does not take the error, it is passed to ErrorReporter6.onError
            // instead; either way the observer is then cleared, so it gets no further terminal
            // call from here.
            if (!callback.tryOnError(throwable)) {
                ErrorReporter6.onError(throwable);
            }
            this.owner.responseObserver = null;
        }
        ComponentRegistry componentRegistry = this.owner.eventLogger;
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        String string = owner.modelStore.getString(2132018411);
        // A null message throws NullPointerException instead of posting the snackbar.
        if (string != null) {
            builder.snackbarMessage = string;
            componentRegistry.getComponent(ItemModel2.class).post(builder.build());
        } else {
            throw new NullPointerException("Null snackbarMessage");
        }
    }

    @Override
    public final void onComplete() {
    }

    public final void handleResult(LayoutResponse result) {
        String str;
        ElementCallback callback = owner.responseObserver;
        if (callback != null) {
            callback.onComplete();
            owner.responseObserver = null;
        }
        result.getClass();
        ResponseContents contents = result.contents;
        if (contents == null) {
            contents = ResponseContents.defaultInstance;
        }
        // Only UnpluggedLayoutMessage content (case 250511662) updates controller state; other
        // content is just published.
        if (contents.contentCase == 250511662) {
            UnpluggedLayoutMessage unpluggedLayoutMessage;
            ResponseContents contents2 = result.contents;
            if (contents2 == null) {
                contents2 = ResponseContents.defaultInstance;
            }
            if (contents2.contentCase == 250511662) {
                unpluggedLayoutMessage = (UnpluggedLayoutMessage) contents2.content;
            } else {
                unpluggedLayoutMessage = UnpluggedLayoutMessage.defaultInstance;
            }
            LayoutStyle style = unpluggedLayoutMessage.style;
            if (style == null) {
                style = LayoutStyle.defaultInstance;
            }
            // Style case 9 holds a string, which becomes the controller's continuation token;
            // other cases leave the previous token in place.
            if (style.valueCase == 9) {
                LayoutStyle style2 = unpluggedLayoutMessage.style;
                if (style2 == null) {
                    style2 = LayoutStyle.defaultInstance;
                }
                if (style2.valueCase == 9) {
                    str = (String) style2.value;
                } else {
                    str = "";
                }
                this.owner.continuationToken = str;
            }
            // An entry is pushed only while a navigation subscription is active and bit 0x8 of
            // bitField is set; the endpoint is pushed, or Command.defaultInstance when it is null.
            if (!(this.owner.subscription == null || (unpluggedLayoutMessage.bitField & 8) == 0)) {
                NavigationController navigationController = this.owner;
                ArrayDeque backStack = navigationController.backStack;
                Command load = unpluggedLayoutMessage.endpoint;
                if (load == null) {
                    load = Command.defaultInstance;
                }
                backStack.push(load);
            }
            // When bit 0x1 of bitField is set, this message becomes the controller's pending
            // request.
            if ((unpluggedLayoutMessage.bitField & 1) != 0) {
                this.owner.pendingRequest = unpluggedLayoutMessage;
            }
        }
        // Publishing comes after the state updates, so subscribers already see the new token, back
        // stack and pending request.
        this.owner.commandSubject.publish(result);
    }
}
