/*
 * Text watcher that resolves the request's command when the text just inserted ends with a
 * newline. onTextChanged records the changed range. afterTextChanged then checks that range,
 * builds a text-state target from the EditText and subscribes to the resulting completion. The
 * inherited editText must be set for anything to be resolved.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

final class NewlineSubmitWatcher extends EditTextWatcher {
    private final ConversionContext eventContext;
    private final ActionSource2 request;
    private final ActionHandler2 chain;
    private final boolean multiline;
    private int selectionEnd;
    private int selectionStart;

    public NewlineSubmitWatcher(
            ActionSource2 request,
            ActionHandler2 chain,
            ConversionContext eventContext,
            boolean multiline)  {
        this.request = request;
        this.chain = chain;
        this.eventContext = eventContext;
        this.multiline = multiline;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The range is the text just inserted, start to start+count. Typing "\n" at offset 5 gives
        // 5..6, which contains the newline and ends with it. A deletion gives an empty range and
        // returns here, before the index selectionEnd-1 below is used.
        CharSequence replaced = s.subSequence(this.selectionStart, this.selectionEnd);
        if (!replaced.toString().contains("\n")) {
            return;
        }
        // Pasting "a\nb" contains a newline but does not end with one, so it is ignored.
        if (!s.subSequence(selectionEnd - 1, selectionEnd).toString().equals("\n")) {
            return;
        }

        EditText el = this.editText;
        if (el == null) {
            return;
        }

        // The target snapshots the current EditText with the multiline flag and the event
        // context's data source. The cast requires a ConversionContextImpl.
        bvjr completion = chain.resolveCommand(
                request.getCommand(),
                EditableTextUtil.createTextState(
                        el, multiline, ((ConversionContextImpl) eventContext).dataSource, 21));

        // Subscribe without callbacks; non-fatal errors go to the global error handler.
        NoOpCompletionObserver observer = new NoOpCompletionObserver();
        // NullPointerException is rethrown as is, and fatal errors propagate through throwIfFatal.
        // Any other failure is reported to ErrorReporter6 and then wrapped in a
        // NullPointerException. That lets it leave a method that declares no checked exceptions.
        try {
            SubscribeHook hook = ErrorReporter6.completableSubscribeHook;
            completion.b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int selectionStart) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextWatcher calls this before afterTextChanged, so the fields hold the range of the
        // latest change.
        this.selectionStart = start;
        this.selectionEnd = start + count;
    }

}
