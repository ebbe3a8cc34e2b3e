/*
 * Implements an editable text component whose view binding comes from
 * EditableTextUtil.buildTextSpec, built from this spec's properties plus mutable objects kept in a
 * DirectUpdateStateHolder. onAttach creates those objects: the text edit history, an optional line
 * filter, atomic flags and listener references. copyState hands the same references to a new
 * state, and onDetach unregisters the focus and keyboard listeners held there. handleEvent picks
 * an event by id and does one of several jobs: rolls back text that exceeds the line limit, tints
 * selection handles and posts a one-time focus request, tracks attachment and keyboard layout,
 * reads committed rich content off-thread, or turns a configured ActionSource2 into a command
 * resolved by actionHandler.
 */
package unnamed;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Editable text component. Reacts to focus, text change, editor action, rich content
 * and attach events of the underlying {@link EditText} and dispatches the configured actions.
 */
final class EditableTextSpec extends AnimatedTypeBase
{

    public static final int DEFAULT_VALUE = 0;

    /**
     * Only forwarded to buildTextSpec; the text, key and view handlers below take their action
     * sources from the event handler's params instead of from these fields.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ActionSource2 clickSource;

    /**
     * Only forwarded to buildTextSpec, like clickSource; the key handler reads its source from
     * params[1].
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ActionSource2 keySource;

    /**
     * Only forwarded to buildTextSpec; the text change handler uses the ActionSource2 found in
     * params[1].
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ActionSource2 textSource;

    /**
     * Only forwarded to buildTextSpec.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ActionSource2 focusSource;

    /**
     * Only forwarded to buildTextSpec.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    AccessibilityWrapper accessibilityHelper;

    /**
     * Used by the rich content path to log a missing action, a null content URI or a failed
     * permission request. It is also handed to that pipeline's finalizer, mapper and error
     * consumer.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ErrorLogger7 errorLogger;

    /**
     * Resolves every command dispatched here: resolveCommand returns an ActionCompletion, which
     * each handler subscribes synchronously with a fresh ResultObserver.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ActionHandler2 actionHandler;

    /**
     * Each dispatch casts this to DefaultConversionContext to read contextInfo, so a dispatching
     * handler needs that implementation here. The error logger also receives it as context.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    ConversionContext conversionContext;

    /**
     * Rich content only: the read result is handed to this scheduler before the action is
     * resolved; a null value throws at requireNonNull before anything is subscribed.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    Scheduler2 observeScheduler;

    /**
     * Rich content only: the content URI is read on this scheduler; null throws at requireNonNull
     * before the pipeline is subscribed.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    Scheduler2 subscribeScheduler;

    /**
     * Only forwarded to buildTextSpec.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    FontLoader2 fontProvider;

    /**
     * Read by every handler: getMaxLines drives the line rollback and the filter,
     * keyboardTrackingEnabled the keyboard listener, hasHandleColor/getHandleColor the handle
     * tint, shouldRequestFocus the focus request and hasRichContentAction the content path.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    FeatureFlags3 featureFlags;

    /**
     * Maps values of attributes of this Component that are Dynamic Values to print names.
     */
    @Comparable(type = 13)
    @Property(resType = ResourceType.NONE)
    Map tagMap;

    /**
     * Only forwarded to buildTextSpec, as are singleLine and selectAllOnFocus below.
     */
    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean preventNewLines;

    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean singleLine;

    /**
     * When true, the view event writes each attach or detach into the shared attachStateTracking
     * flag, which buildTextSpec also receives.
     */
    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean attachStateTracked;

    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean selectAllOnFocus;

    /**
     * Passed as the second argument of every createActionContext call and to buildTextSpec.
     */
    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean handleTint;

    /**
     * When true, a detach view event hides the soft keyboard for the view's window before the
     * hidden action runs.
     */
    @Comparable(type = 3)
    @Property(resType = ResourceType.NONE)
    boolean hideKeyboardOnFocusLoss;

    public EditableTextSpec()
    {
        super("EditableText");
    }

    /**
     * Releases the focus and keyboard listeners held by the state.
     */
    @Override
    protected final void onDetach(ComponentContext c)
    {
        // The state container is cast to DirectUpdateStateHolder, the type createState returns;
        // every handler and lifecycle method here does the same cast.
        final DirectUpdateStateHolder globalState = (DirectUpdateStateHolder) c.getScopedComponentInfo().getStateContainer();
        final FeatureFlags3 featureFlags = this.featureFlags;
        final AtomicReference focusRequestListener = globalState.focusRequestListener;
        final AtomicReference keyboardListener = globalState.keyboardListener;

        // getAndSet(null) takes the listener out atomically, so a second detach, or a state copy
        // sharing this reference, finds null and does not unregister it again.
        FocusRequestListener focusListener = (FocusRequestListener) focusRequestListener.getAndSet(null);
        if (focusListener != null)
        {
            View focusView = focusListener.view;
            if (focusView != null)
            {
                focusView.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
                focusListener.view = null;
            }
        }

        // The flag is checked again because onAttach only places a KeyboardVisibilityListener in
        // the reference when keyboard tracking is enabled.
        if (featureFlags.keyboardTrackingEnabled())
        {
            KeyboardVisibilityListener listener = (KeyboardVisibilityListener) keyboardListener.get();
            if (listener != null)
            {
                View current = listener.view;
                if (current != null)
                {
                    // The pending check runnable is posted on the observed view, so it is removed
                    // from that view first; otherwise it could still run after the listener is
                    // detached.
                    Runnable pendingCheck = listener.pendingCheck;
                    if (pendingCheck != null)
                    {
                        current.removeCallbacks(pendingCheck);
                    }
                }
                listener.pendingCheck = null;
                View observed = listener.view;
                if (observed != null)
                {
                    observed.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
                listener.view = null;
                // Clearing the reference means later view events find no listener and skip
                // keyboard tracking until onAttach creates a new one.
                keyboardListener.set(null);
            }
        }
    }

    @Override
    protected final void copyState(CardboardState prev, CardboardState dest)
    {
        // Only references are copied, not contents: the old and new state share one TextEditState,
        // filter, atomic flags and listener holders. A focus request already consumed through
        // requestFocusFlag therefore stays consumed in the copy.
        DirectUpdateStateHolder prevDu = (DirectUpdateStateHolder) prev;
        DirectUpdateStateHolder destDu = (DirectUpdateStateHolder) dest;

        destDu.keyboardListener = prevDu.keyboardListener;
        destDu.attachStateTracking = prevDu.attachStateTracking;
        destDu.requestFocusFlag = prevDu.requestFocusFlag;
        destDu.textEditState = prevDu.textEditState;
        destDu.filter = prevDu.filter;
        destDu.focusRequestListener = prevDu.focusRequestListener;
    }

    @Override
    protected final boolean isTrackable()
    {
        return true;
    }

    @Override
    protected final boolean isStateful()
    {
        return true;
    }

    @Override
    protected final Component createBinding(ComponentContext context)
    {
        // The objects that onAttach stores in the state (edit history, attach flag, filter) are
        // passed to the binding, so the binding and the event handlers work on the same instances.
        final DirectUpdateStateHolder globalState = (DirectUpdateStateHolder) context.getScopedComponentInfo().getStateContainer();

        return EditableTextUtil.buildTextSpec(context, featureFlags, clickSource, focusSource, keySource, textSource, fontProvider, errorLogger,
                accessibilityHelper, preventNewLines, singleLine, attachStateTracked,
                selectAllOnFocus, handleTint, actionHandler, conversionContext, tagMap, globalState.textEditState, globalState.attachStateTracking, globalState.filter);
    }

    @Override
    protected final CardboardState createState()
    {
        return new DirectUpdateStateHolder(0);
    }

    /**
     * Handles the events routed to this component, keyed by message id. The key and view-binding
     * events return a Boolean result; all others fall through to return null. params[0] is always
     * the ComponentContext.
     */
    @Override
    protected final Object handleEvent(EventHandler eventMessage, Object arg)
    {
        // Only the key and view binding cases return this value; true is kept unless a case clears
        // it, and every other case ends by returning null.
        boolean flag = true;

        switch (eventMessage.id)
        {
            case 378110312:
                //region TEXT_CHANGE EVENT
            {
                final TextChangeEvent event = (TextChangeEvent) arg;
                final EditableTextSpec that = (EditableTextSpec) eventMessage.dispatchInfo.hasEventDispatcher;
                final Object[] params = eventMessage.params;

                final ComponentContext c = (ComponentContext) params[0];
                final ActionSource2 updateSource = (ActionSource2) params[1];

                // The text change handler records the new text, rejects it when it exceeds the
                // line limit, and otherwise dispatches the update action.
                final EditText view = event.textViewRef;
                final String s = event.newValue;
                final DirectUpdateStateHolder globalState = (DirectUpdateStateHolder) c.getScopedComponentInfo().getStateContainer();

                final FeatureFlags3 featureFlags = that.featureFlags;
                final ActionHandler2 actionHandler = that.actionHandler;
                final ConversionContext conversionContext = that.conversionContext;
                final boolean isTint = that.handleTint;

                final TextEditState textEditState = globalState.textEditState;
                final LineWidthFilter filter = globalState.filter;

                // The filter exists only when getMaxLines() was positive at onAttach; it is
                // pointed at the current EditText on each change.
                if (filter != null)
                {
                    filter.editText = view;
                }
                // Newest text goes to the front under the TextEditState lock, the same lock the
                // rollback below holds. For example ["ab"] becomes ["abc", "ab"] when "abc"
                // arrives.
                synchronized (textEditState)
                {
                    textEditState.pendingTexts.add(0, s);
                }

                // Without an action source nothing is dispatched, and the line limit check is
                // skipped too.
                if (updateSource != null)
                {
                    // Both the view's line count and its layout's line count must exceed the
                    // limit; a limit of zero or less turns the check off. With maxLines 3 and text
                    // wrapping to 4 lines, the text is rolled back.
                    if (featureFlags.getMaxLines() > 0 && view.getLineCount() > featureFlags.getMaxLines())
                    {
                        Layout layout = view.getLayout();
                        if (featureFlags.getMaxLines() > 0 && layout != null && layout.getLineCount() > featureFlags.getMaxLines())
                        {
                            // Too many lines: restore the previous text and selection instead of dispatching
                            synchronized (textEditState)
                            {
                                String restored = textEditState.restoreText;
                                int start = textEditState.selectionStart;
                                int end = textEditState.selectionEnd;
                                // Rollback source: restoreText with its selection when present and
                                // selectionStart is not -1. Otherwise committedText is used, and
                                // the empty string if that is null too.
                                if (restored == null || start == -1)
                                {
                                    restored = textEditState.committedText;
                                    if (restored == null)
                                    {
                                        restored = "";
                                    }
                                }
                                view.setText(restored);
                                int length = restored.length();
                                // Both ends are clamped to [0, length] and the start is kept no
                                // larger than the end. For restored "abc" with start 5 and end 2:
                                // selectionStart is 3, selectionEnd is 2, so setSelection(2, 2).
                                int selectionStart = Math.max(0, Math.min(start, length));
                                int selectionEnd = Math.max(0, Math.min(end, length));
                                view.setSelection(selectionStart > selectionEnd ? selectionEnd : selectionStart, selectionEnd);
                                List pendingTexts = textEditState.pendingTexts;
                                // The entry pushed above is removed only if it is still at the
                                // head, so a newer text added meanwhile is kept.
                                if (!pendingTexts.isEmpty() && ((String) pendingTexts.get(0)).equals(s))
                                {
                                    pendingTexts.remove(0);
                                }
                                // This break leaves the whole switch: rejected text dispatches no
                                // action and handleEvent returns null.
                                break;
                            }
                        }
                    }

                    // The action context is built from the view, handleTint, contextInfo and 0.
                    // The command of updateSource is resolved and subscribed on the calling
                    // thread.
                    ContextInfo contextInfo = ((DefaultConversionContext) conversionContext).contextInfo;
                    ActionCompletion completion = actionHandler.resolveCommand(updateSource.getCommand(), EditableTextUtil.createActionContext(view, isTint, contextInfo, 0));
                    ResultObserver observer = new ResultObserver();
                    try
                    {
                        completion.subscribeActual(observer);
                    }
                    catch (NullPointerException e)
                    {
                        // NullPointerException passes through as is. Any other throwable goes
                        // through Exceptions.throwIfFatal and ErrorReporter6.onError and is then
                        // rethrown as a NullPointerException with the original as cause, so
                        // callers only see an unchecked exception. The other dispatch blocks below
                        // handle errors the same way.
                        throw e;
                    }
                    catch (Throwable e)
                    {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }
            }
            break;
            //endregion
            case 378376578:
                //region KEY EVENT
            {
                final KeyEventEvent event = (KeyEventEvent) arg;
                final EditableTextSpec that = (EditableTextSpec) eventMessage.dispatchInfo.hasEventDispatcher;
                final Object[] params = eventMessage.params;
                final ComponentContext c = (ComponentContext) params[0];
                final ActionSource2 updateSource = (ActionSource2) params[1];

                TextView view = event.textViewRef;

                final ActionHandler2 dispatcher = that.actionHandler;
                final ConversionContext conversionContext = that.conversionContext;
                final boolean isTint = that.handleTint;

                // A source and a view are both required; otherwise the key event returns false.
                // After a synchronous dispatch it returns true. The action context gets 21 rather
                // than 0 as its last argument.
                if (updateSource != null && view != null)
                {
                    ContextInfo contextInfo = ((DefaultConversionContext) conversionContext).contextInfo;
                    ActionCompletion completion = dispatcher.resolveCommand(updateSource.getCommand(), EditableTextUtil.createActionContext(view, isTint, contextInfo, 21));
                    ResultObserver observer = new ResultObserver();
                    try
                    {
                        completion.subscribeActual(observer);
                    }
                    catch (NullPointerException e)
                    {
                        throw e;
                    }
                    catch (Throwable e)
                    {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                else
                {
                    flag = false;
                }
                return flag;
            }
            //endregion
            case 1803022739:
                //region ATTACH EVENT
            {
                final AttachEvent event = (AttachEvent) arg;
                final EditableTextSpec that = (EditableTextSpec) eventMessage.dispatchInfo.hasEventDispatcher;
                final ComponentContext c = (ComponentContext) eventMessage.params[0];
                final Object view = event.viewRef;
                final DirectUpdateStateHolder globalState = (DirectUpdateStateHolder) c.getScopedComponentInfo().getStateContainer();

                final FeatureFlags3 featureFlags = that.featureFlags;
                final AtomicBoolean requestFocusFlag = globalState.requestFocusFlag;
                final AtomicReference focusRequestListener = globalState.focusRequestListener;

                // Only EditText views get the handle tint and the focus request; any other view
                // makes this event a no-op.
                if (view instanceof EditText)
                {
                    if (featureFlags.hasHandleColor())
                    {
                        EditText text = (EditText) view;
                        // The highlight keeps the color's RGB and forces alpha 0x80; for example
                        // 0xFF336699 becomes 0x80336699. SRC_IN paints the handle color within
                        // each handle drawable's own alpha.
                        int color = featureFlags.getHandleColor();
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, mode);
                        // Highlight uses the handle color at half opacity
                        text.setHighlightColor(color & 0xffffff | 0x80000000);
                        // From API 29 TextView exposes the handle drawables publicly, so no
                        // reflection is needed on that path.
                        if (Build.VERSION.SDK_INT >= 29)
                        {
                            Drawable textSelectHandle = text.getTextSelectHandle();
                            Drawable textSelectHandleLeft = text.getTextSelectHandleLeft();
                            Drawable textSelectHandleRight = text.getTextSelectHandleRight();
                            if (textSelectHandle != null)
                            {
                                // mutate() gives this drawable its own state, so the color filter
                                // does not reach other users of the same drawable.
                                Drawable tintedHandle = textSelectHandle.mutate();
                                tintedHandle.setColorFilter(colorFilter);
                                text.setTextSelectHandle(tintedHandle);
                            }
                            // The left and right handles are tinted only as a pair; if either is
                            // missing, neither is replaced.
                            if (textSelectHandleLeft != null && textSelectHandleRight != null)
                            {
                                Drawable tintedLeft = textSelectHandleLeft.mutate();
                                Drawable tintedRight = textSelectHandleRight.mutate();
                                tintedLeft.setColorFilter(colorFilter);
                                tintedRight.setColorFilter(colorFilter);
                                text.setTextSelectHandleLeft(tintedLeft);
                                text.setTextSelectHandleRight(tintedRight);
                            }
                        }
                        else
                        {
                            // Older platforms keep the handles in the private Editor of the TextView
                            try
                            {
                                // Reads the Editor through the private mEditor field. Any
                                // exception from a missing field or blocked access ends the loop
                                // silently: handles tinted before the failure stay tinted and the
                                // rest keep their look.
                                Field editorField = TextView.class.getDeclaredField("mEditor");
                                if (!editorField.isAccessible())
                                {
                                    editorField.setAccessible(true);
                                }
                                Object editor = editorField.get(text);
                                if (editor != null)
                                {
                                    Class editorClass = editor.getClass();
                                    String[] handleFields = {"mSelectHandleLeft", "mSelectHandleRight", "mSelectHandleCenter"};
                                    String[] handleResFields = {"mTextSelectHandleLeftRes", "mTextSelectHandleRightRes",
                                            "mTextSelectHandleRes"};
                                    // Index i pairs handleFields[i] with handleResFields[i]: left
                                    // with mTextSelectHandleLeftRes, right with
                                    // mTextSelectHandleRightRes, center with mTextSelectHandleRes.
                                    for (int i = 0; i < 3; i++)
                                    {
                                        Field handleField = editorClass.getDeclaredField(handleFields[i]);
                                        if (!handleField.isAccessible())
                                        {
                                            handleField.setAccessible(true);
                                        }
                                        Drawable drawable = (Drawable) handleField.get(editor);
                                        // If the Editor has not loaded a handle yet, it is loaded
                                        // from the resource id stored on the TextView, so the tint
                                        // is in place before the handle is first shown.
                                        if (drawable == null)
                                        {
                                            Field handleResField = TextView.class.getDeclaredField(handleResFields[i]);
                                            if (!handleResField.isAccessible())
                                            {
                                                handleResField.setAccessible(true);
                                            }
                                            int resId = handleResField.getInt(text);
                                            drawable = text.getContext().getDrawable(resId);
                                        }
                                        if (drawable != null)
                                        {
                                            Drawable tinted = drawable.mutate();
                                            tinted.setColorFilter(colorFilter);
                                            // The tinted copy is written back into the Editor
                                            // field, replacing the drawable that was read.
                                            handleField.set(editor, tinted);
                                        }
                                    }
                                }
                            }
                            catch (Exception ignored)
                            {
                            }
                        }
                    }

                    // requestFocusFlag starts true in onAttach and getAndSet(false) consumes it.
                    // Focus is therefore requested at most once for the shared flag, even across
                    // copyState.
                    if (featureFlags.shouldRequestFocus() && requestFocusFlag.getAndSet(false))
                    {
                        // The listener is created lazily and kept in the shared reference, where
                        // onDetach later finds it to remove it from the view's window focus
                        // listeners.
                        if (focusRequestListener.get() == null)
                        {
                            focusRequestListener.set(new FocusRequestListener(0));
                        }
                        final FocusRequestListener listener = (FocusRequestListener) focusRequestListener.get();
                        final View focusView = (View) view;
                        // Posted to the view's queue, so the focus attempt runs after this attach
                        // handling has returned.
                        focusView.post(new ViewFocusRunnable(focusView, listener));
                    }
                }
            }
            break;
            //endregion
            case -1974694341:
                //region VIEW EVENT
            {
                final ViewEvent event = (ViewEvent) arg;
                final EditableTextSpec that = (EditableTextSpec) eventMessage.dispatchInfo.hasEventDispatcher;
                final Object[] params = eventMessage.params;
                final ComponentContext c = (ComponentContext) params[0];
                final ActionSource2 viewReadyAction = (ActionSource2) params[1];
                final ActionSource2 viewHiddenAction = (ActionSource2) params[2];
                final View view = event.view;
                final boolean isAttached = event.isAttached;

                final DirectUpdateStateHolder globalState = (DirectUpdateStateHolder) c.getScopedComponentInfo().getStateContainer();

                final ActionHandler2 actionHandler = that.actionHandler;
                final ConversionContext conversionContext = that.conversionContext;
                final boolean attachTrackingAttached = that.attachStateTracked;
                final FeatureFlags3 featureFlags = that.featureFlags;
                final boolean hideKeyboardOnFocusLoss = that.hideKeyboardOnFocusLoss;
                final boolean handleTint = that.handleTint;

                final AtomicReference keyboardListener = globalState.keyboardListener;
                final AtomicBoolean attachStateTracking = globalState.attachStateTracking;

                // The shared flag mirrors the attach state only when attachStateTracked is set;
                // otherwise it keeps its last value, false by default from onAttach.
                if (attachTrackingAttached)
                {
                    attachStateTracking.set(isAttached);
                }

                // The keyboard listener follows the attached view: an attach moves it to a new
                // view, and a detach unregisters it but keeps it in the reference for the next
                // attach.
                if (featureFlags.keyboardTrackingEnabled())
                {
                    KeyboardVisibilityListener listener = (KeyboardVisibilityListener) keyboardListener.get();
                    if (listener != null)
                    {
                        if (isAttached)
                        {
                            ViewChecks.check(view);
                            if (view != null)
                            {
                                View current = listener.view;
                                // For the same view nothing changes. For a different view, the
                                // pending check and the global layout listener are removed from
                                // the old view before registering on the new one, so the listener
                                // is never on two view trees.
                                if (view != current)
                                {
                                    if (current != null)
                                    {
                                        Runnable pendingCheck = listener.pendingCheck;
                                        if (pendingCheck != null)
                                        {
                                            current.removeCallbacks(pendingCheck);
                                        }
                                    }
                                    listener.pendingCheck = null;
                                    View observed = listener.view;
                                    if (observed != null)
                                    {
                                        observed.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                                    }
                                    listener.view = null;
                                    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                                    // The view is recorded only after registration, so this
                                    // listener.view is what the teardown in onDetach and in the
                                    // branch below will unregister from.
                                    listener.view = view;
                                }
                            }
                        }
                        else
                        {
                            // Same teardown as onDetach, except the reference is not cleared, so a
                            // later attach event can register this listener again.
                            View current = listener.view;
                            if (current != null)
                            {
                                Runnable pendingCheck = listener.pendingCheck;
                                if (pendingCheck != null)
                                {
                                    current.removeCallbacks(pendingCheck);
                                }
                            }
                            listener.pendingCheck = null;
                            View observed = listener.view;
                            if (observed != null)
                            {
                                observed.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                            }
                            listener.view = null;
                        }
                    }
                }

                // An attach dispatches viewReadyAction (params[1]); a detach dispatches
                // viewHiddenAction (params[2]). Both use an action context built with 0, and a
                // null source skips its dispatch.
                if (isAttached)
                {
                    if (viewReadyAction != null)
                    {
                        ContextInfo contextInfo = ((DefaultConversionContext) conversionContext).contextInfo;
                        ActionCompletion completion = actionHandler.resolveCommand(viewReadyAction.getCommand(), EditableTextUtil.createActionContext(view, handleTint, contextInfo, 0));
                        ResultObserver observer = new ResultObserver();
                        try
                        {
                            completion.subscribeActual(observer);
                        }
                        catch (NullPointerException e)
                        {
                            throw e;
                        }
                        catch (Throwable e)
                        {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            npe.initCause(e);
                            throw npe;
                        }
                    }
                }
                else
                {
                    if (hideKeyboardOnFocusLoss)
                    {
                        // "input_method" is the system service name for InputMethodManager; hiding
                        // uses the view's window token with flags 0, and a null manager skips the
                        // hide.
                        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                                .getSystemService("input_method");
                        if (inputMethodManager != null)
                        {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }

                    // The hidden action is dispatched after the keyboard hide, so the action runs
                    // with the keyboard already requested closed.
                    if (viewHiddenAction != null)
                    {
                        ContextInfo contextInfo = ((DefaultConversionContext) conversionContext).contextInfo;
                        ActionCompletion completion = actionHandler.resolveCommand(viewHiddenAction.getCommand(), EditableTextUtil.createActionContext(view, handleTint, contextInfo, 0));
                        ResultObserver observer = new ResultObserver();
                        try
                        {
                            completion.subscribeActual(observer);
                        }
                        catch (NullPointerException e)
                        {
                            throw e;
                        }
                        catch (Throwable e)
                        {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            npe.initCause(e);
                            throw npe;
                        }
                    }
                }
            }
            break;
            //endregion
            case -1033470818:
                //region VIEW BINDING EVENT
            {
                // The rich content handler returns false when content cannot be accepted. It
                // returns true once the asynchronous read has been started, which says nothing
                // about the action's outcome.
                final ViewBinding vb = (ViewBinding) arg;
                final HasEventDispatcher t = eventMessage.dispatchInfo.hasEventDispatcher;
                final ComponentContext c = (ComponentContext) eventMessage.params[0];
                final View view = vb.view;
                final ContentInfoWrapper contentInfo = vb.contentInfo;
                final int flags = vb.flags;
                final EditableTextSpec that = (EditableTextSpec) t;
                final FeatureFlags3 featureFlags = that.featureFlags;
                final ActionHandler2 actionDispatcher3 = that.actionHandler;
                final ConversionContext conversionContext = that.conversionContext;
                final ErrorLogger7 errorLogger = that.errorLogger;
                final Scheduler2 subscribeScheduler = that.subscribeScheduler;
                final Scheduler2 observeScheduler = that.observeScheduler;

                // Without a rich content action, the error is logged and false is returned;
                // nothing is read.
                if (!featureFlags.hasRichContentAction())
                {
                    errorLogger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext,
                            "OnRichContentSendAction is null. This should NEVER happen as rich content functions shouldn't be enabled without a valid action. Review the EditableTextSpec implementation.");
                    flag = false;
                }
                else
                {
                    // The wrapped contentInfo is unwrapped to the platform InputContentInfo to get
                    // the URI and, where needed, to request permission.
                    final InputContentInfo inputContentInfo = contentInfo.impl.info;
                    final Uri contentUri = inputContentInfo.getContentUri();
                    // A null URI is logged and false is returned before any permission request or
                    // read.
                    if (contentUri == null)
                    {
                        errorLogger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext,
                                "Content URI is unexpectedly null. This should NEVER happen and represents a breach in contract from the IME (consider reporting a bug to the IME and/or review integration point).");
                        flag = false;
                    }
                    else
                    {
                        boolean permissionGranted = true;
                        // Bit 1: the IME asks for read permission on the content URI
                        if ((flags & 1) != 0)
                        {
                            try
                            {
                                // A RuntimeException from requestPermission is logged with its
                                // exception and makes the event return false; no read is started.
                                inputContentInfo.requestPermission();
                            }
                            catch (RuntimeException e)
                            {
                                errorLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, e,
                                        "InputContentInfoCompat#requestPermission() failed. This is usually due to developer error, but could also be due e.g. trying to access files after permission is revoked. Review the EditableTextSpec implementation.");
                                permissionGranted = false;
                            }
                        }

                        if (!permissionGranted)
                        {
                            flag = false;
                        }
                        else
                        {
                            // Read the content off the subscribe scheduler, then dispatch the action on the observe scheduler
                            Context applicationContext = view.getContext().getApplicationContext();
                            // The chain is assembled inside out. ContentUriReader runs on
                            // subscribeScheduler. ContentFinalizer, given flags and contentInfo,
                            // runs after success or error. ContentResultMapper maps the result,
                            // which is then moved to observeScheduler. ContentActionMapper turns
                            // it into a completable action, and errors end in
                            // ContentErrorConsumer.
                            ContentUriReader reader = new ContentUriReader(applicationContext, contentUri);
                            FromCallableSingle fromCallable = new FromCallableSingle(reader);
                            Objects.requireNonNull(subscribeScheduler);
                            SubscribeOnSingle subscribeOn = new SubscribeOnSingle(fromCallable, subscribeScheduler);
                            ContentFinalizer finalizer = new ContentFinalizer(flags, contentInfo, errorLogger, conversionContext);
                            DoFinallySingle doFinally = new DoFinallySingle(subscribeOn, finalizer);
                            ContentResultMapper resultMapper = new ContentResultMapper(contentInfo, errorLogger, featureFlags, conversionContext);
                            MapSingle mapped = new MapSingle(doFinally, resultMapper);
                            Objects.requireNonNull(observeScheduler);
                            ObserveOnSingle observeOn = new ObserveOnSingle(mapped, observeScheduler);
                            ContentActionMapper actionMapper = new ContentActionMapper(view, conversionContext, actionDispatcher3);
                            FlatMapCompletableSingle flatMap = new FlatMapCompletableSingle(observeOn, actionMapper);
                            NoOpAction onComplete = new NoOpAction();
                            ContentErrorConsumer onError = new ContentErrorConsumer(errorLogger, conversionContext);
                            ErrorReportingObserver observer = new ErrorReportingObserver(onError, onComplete);
                            try
                            {
                                // The chain is subscribed by hand: FlatMapParentObserver wraps the
                                // final observer with the mapper, setOnce makes it the observer's
                                // upstream disposable, and only then is the source subscribed.
                                // This starts the asynchronous read and returns at once.
                                Scheduler3 mapper = flatMap.mapper;
                                FlatMapParentObserver parent = new FlatMapParentObserver(observer, mapper);
                                DisposableHelper.setOnce(observer, parent);
                                flatMap.source.subscribeActual(parent);
                            }
                            catch (NullPointerException e)
                            {
                                throw e;
                            }
                            catch (Throwable e)
                            {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                npe.initCause(e);
                                throw npe;
                            }
                        }
                    }
                }
                // True here means the content was accepted for processing; failures of the read or
                // the action arrive later through ContentErrorConsumer.
                return flag;
            }
            //endregion
            case -1048037474:
                //region CALLBACK EVENT
            {
                // The ContentCallback is forwarded to the context's error event handler when one
                // exists; in either case null is returned.
                final ComponentContext c = (ComponentContext) eventMessage.params[0];
                final ContentCallback cb = (ContentCallback) arg;
                EventHandler errorHandler = c.getErrorEventHandler();
                if (errorHandler != null)
                {
                    errorHandler.dispatchEvent(cb);
                }
            }
            break;
            //endregion
            default:
                // Unknown ids are ignored and return null.
                break;
        }

        return null;
    }

    /**
     * Creates the initial state of the component.
     */
    @Override
    protected final void onAttach(ComponentContext c)
    {
        // Fresh state objects are built on each attach, replacing the references that copyState
        // may have shared with an earlier state.
        final DirectUpdateStateHolder state = (DirectUpdateStateHolder) c.getScopedComponentInfo().getStateContainer();
        final FeatureFlags3 featureFlags = this.featureFlags;

        TextEditState textEditState = new TextEditState();
        LineWidthFilter filter;
        // The line filter is created only when getMaxLines() is positive; with zero or a negative
        // limit, state.filter is left unchanged below.
        if (featureFlags.getMaxLines() > 0)
        {
            filter = new LineWidthFilter(textEditState);
        }
        else
        {
            filter = null;
        }
        AtomicBoolean attachStateTracking = new AtomicBoolean(false);
        // Starts true so that the first attach of an EditText with shouldRequestFocus set posts
        // one focus request.
        AtomicBoolean requestFocusFlag = new AtomicBoolean(true);
        // A KeyboardVisibilityListener is created only when keyboard tracking is enabled;
        // otherwise the reference holds null and the view event and onDetach skip keyboard work.
        AtomicReference keyboardListener = featureFlags.keyboardTrackingEnabled() ? new AtomicReference<>(new KeyboardVisibilityListener()) : new AtomicReference<>(null);
        AtomicReference focusRequestListener = new AtomicReference<>(null);

        state.textEditState = textEditState;
        state.keyboardListener = keyboardListener;
        state.requestFocusFlag = requestFocusFlag;
        state.attachStateTracking = attachStateTracking;
        state.focusRequestListener = focusRequestListener;
        if (filter != null)
        {
            state.filter = filter;
        }
    }

}
