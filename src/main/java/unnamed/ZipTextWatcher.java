/*
 * Checks a ZIP code as the user types. On each change it disposes any pending check and sets the
 * field's gravity by whether the field is empty. When the text is exactly five characters long, it
 * disables submit, shows the progress bar and sends a ZipCodeRequest through the checker's request
 * service. A CallbackObserver then reports results and errors through a ZipErrorPresenter. Any
 * other length hides the progress bar, clears the message and disables submit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ZipTextWatcher implements TextWatcher {
    final ZipInputState state;
    /**
     * Subscription of the latest five-character check; it is disposed and cleared at the start of
     * every change, so only the newest input's check can report.
     */
    private CallbackObserver pendingCheck;

    public ZipTextWatcher(ZipInputState state) {
        this.state = state;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText editText = ((TextInputViewsInfo) this.state.views).userInputEditText;
        if (this.pendingCheck != null) {
            this.pendingCheck.dispose();
            this.pendingCheck = null;
        }
        // A null Editable skips all updates, including the gravity change.
        if (editText.getText() != null) {
            String input = editText.getText().toString();
            String str;
            if (!input.isEmpty()) {
                // Gravity is 17 for non-empty text and 8388627 for an empty field.
                editText.setGravity(17);
                str = input;
            } else {
                editText.setGravity(8388627);
                str = input;
            }
            int length = str.length();
            // Only the length is tested, not digits: 1234 or 123456 take the else branch, while
            // 12345 or abcde send a request.
            if (length == 5) {
                TextInputViewsInfo textInputViews = (TextInputViewsInfo) this.state.views;
                textInputViews.submitButton.setEnabled(false);
                textInputViews.progressBar.setVisibility(0);
                // Clears any earlier message before the new check starts.
                textInputViews.validationText.setText("");
                HomeLocationZipCodeAvailabilityChecker clickLogger = this.state.clickLogger;
                String input3 = editText.getText().toString();
                ZipErrorPresenter errorPresenter = new ZipErrorPresenter(this.state);
                ZipCodeRequestBuilder requestBuilder = (ZipCodeRequestBuilder) ZipCodeRequest.DEFAULT_INSTANCE.createBuilder();
                requestBuilder.copyOnWrite();
                ZipCodeRequest message = (ZipCodeRequest) requestBuilder.instance;
                if (input3 == null) {
                    throw new NullPointerException();
                }
                // Marks the zip code as set by ORing 2 into bitField0, then stores the text
                // itself.
                message.bitField0 = 2 | message.bitField0;
                message.zipCode = input3;
                ZipCodeRequest m = (ZipCodeRequest) requestBuilder.build();
                InnertubeRequestContextBuilder builder = new InnertubeRequestContextBuilder();
                byte[] arr = ProtoConstants.DEFAULT_BYTES;
                ByteString emptyParams = ByteString.EMPTY;
                ByteString clickTrackingParams;
                // The unreachable throw lets the checked exception be caught; the try always
                // yields ByteString.EMPTY.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    clickTrackingParams = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                if (clickTrackingParams == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                // flags, mode and level are fixed at 1, 0 and 1 for every request.
                builder.clickTrackingParams = clickTrackingParams;
                builder.flags = 1;
                builder.mode = 0;
                builder.level = 1;
                ByteString clickTrackingParams2;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    clickTrackingParams2 = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                if (clickTrackingParams2 == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                // clickTrackingParams is assigned EMPTY a second time, so the final value does not
                // change.
                builder.clickTrackingParams = clickTrackingParams2;
                if (m == null) {
                    throw new NullPointerException("Null proto");
                }
                ZipCodeAvailabilityChecker checker = (ZipCodeAvailabilityChecker) clickLogger;
                RequestService service = checker.service;
                builder.proto = m;
                // The result of makeRequest is cast to DefaultAttestationManager, and its loader
                // stream is what gets subscribed.
                ResponseStream p = ((DefaultAttestationManager) service.makeRequest(builder.build())).loader;
                AvailabilityResultConsumer handler = new AvailabilityResultConsumer(checker, errorPresenter);
                AvailabilityErrorConsumer errorHandler = new AvailabilityErrorConsumer(checker, errorPresenter);
                Action5 onComplete = bvnb.c;
                // Results go to AvailabilityResultConsumer and errors to
                // AvailabilityErrorConsumer; both share the checker and this error presenter.
                CallbackObserver cb = new CallbackObserver(handler, errorHandler, onComplete);
                // Stored before subscribing, so the next text change can dispose the check even if
                // results arrive later.
                this.pendingCheck = cb;
                try {
                    RxBiFunction subscribeHook = ErrorReporter6.onSubscribeHook;
                    p.subscribe(cb);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(t);
                    throw npe2;
                }
            } else {
                // Also runs for an empty field; any pending check was already disposed above.
                TextInputViewsInfo textInputViews = (TextInputViewsInfo) this.state.views;
                textInputViews.progressBar.setVisibility(8);
                textInputViews.validationText.setText("");
                textInputViews.submitButton.setEnabled(false);
            }
        }
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
