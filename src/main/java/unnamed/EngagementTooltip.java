/*
 * Drives an engagement popup shown over a scrolling RecyclerView. loadFromRenderer derives an
 * entity key from a renderer command, starts loading that entity on the main thread, and may take
 * tracking params and popup text from a page extension. Scroll callbacks then show the popup once
 * the list is dragged and scrolled, updating visibilitySubject and writing a sync-mode record to
 * the entity store through logVisibility. dismiss undoes this: it detaches the scroll listener,
 * resets visibility and clears both disposable bags and the state.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EngagementTooltip extends AbstractTooltip {
    /**
     * One delegate shared by every popup text view, created once in the static initializer.
     */
    private static final View.AccessibilityDelegate ACCESSIBILITY_DELEGATE;
    public static final int DEFAULT_STATE;
    /**
     * Source of the entity store, used both to load the renderer's entity and to write visibility
     * records.
     */
    private final IdentityProvider2 accountStore;
    /**
     * Holds the subscription to the current entity load. It is cleared whenever a renderer is
     * loaded and on dismiss, so a new load replaces the previous one.
     */
    private final DisposableBag disposables;
    /**
     * While true, scroll callbacks neither forward attachment changes nor show the popup; dismiss
     * sets it back to false.
     */
    public boolean dismissed;
    /**
     * Cleared on dismiss together with disposables.
     */
    public final DisposableBag lifecycleDisposables;
    /**
     * URL-encoded entity key built by loadFromRenderer. When it is absent, no load is started and
     * logVisibility does nothing.
     */
    private Optional pendingKey;
    /**
     * While present, the TooltipState receives attachment changes in onScrollStateChanged and
     * prevents onScrolled from showing the popup.
     */
    public Optional stateOptional;
    /**
     * Starts at TRUE. onScrolled gives it FALSE just before showing the popup, so FALSE means the
     * popup has already been shown in this cycle.
     */
    public final bwjr visibilitySubject;
    public final TooltipViewModel viewModel;

    /**
     * pendingKey, loggingParams and stateOptional all start absent and the visibility subject
     * starts at TRUE, so the first qualifying scroll can show the popup.
     */
    public EngagementTooltip(Context context, IdentityProvider2 aipm, TooltipViewModel viewModel, InteractionLogger store) {
        super(context, store);
        this.accountStore = aipm;
        this.viewModel = viewModel;
        Optional absent = Optional.absent();
        this.pendingKey = absent;
        this.loggingParams = absent;
        this.disposables = new DisposableBag(0);
        this.visibilitySubject = new bwjr(Boolean.TRUE);
        this.stateOptional = absent;
        this.lifecycleDisposables = new DisposableBag(0);
    }

    static {
        DEFAULT_STATE = 0;
        ACCESSIBILITY_DELEGATE = new TooltipAccessibilityDelegate();
    }

    /**
     * Inflates the popup container the first time it runs and reuses it afterwards; the null check
     * on container makes later calls do nothing.
     */
    @Override
    protected final void onHide() {
        if (this.container == null) {
            Context context = this.context;
            // The layout is inflated without being attached to parentLayout, and only the frame
            // found inside it is kept as the container.
            this.container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.watch_ui_engagement_popup, this.parentLayout, false).findViewById(R.id.watch_ui_engagement_popup_frame);
            View target = this.container;
            if (target != null) {
                // Margins from offset are applied only when the frame already has layout params,
                // because the update works through its MarginLayoutParams.
                MarginUpdate marginsUpdate = new MarginUpdate(this.offset);
                if (target.getLayoutParams() != null) {
                    MarginAnimator.apply(target, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, target), marginsUpdate, ViewGroup.MarginLayoutParams.class);
                }
            }
            this.textView = (TextView) this.container.findViewById(R.id.watch_ui_engagement_popup_inner_frame);
            TextView view = this.textView;
            view.setAccessibilityDelegate(ACCESSIBILITY_DELEGATE);
            // The click listener receives both this tooltip and the text view it is attached to.
            view.setOnClickListener(new TooltipClickListener(this, view));
            GlobalConfig config = this.viewModel;
            if (config.version + 126 >= 0) {
                boolean flagEnabled = FlagState.INSTANCE.enabled;
            }
            boolean flagEnabled = FlagState.INSTANCE.enabled;
            ConfigSource configSource = config.configSource;
            // With no config source the colors from the layout stay as they are.
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                // A missing flag map falls back to the default instance, so the lookup below never
                // dereferences null.
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Boolean config flag that switches the popup colors
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45685113L);
                // Colors change only when the flag exists, its value case is 1 and that value,
                // read as a Boolean, is true; any other case keeps the defaults.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    // The text color and the ripple mask's fill are both replaced with
                    // theme-resolved colors, so text and background change together. The
                    // background must be a RippleDrawable with that mask layer, or the casts fail.
                    view.setTextColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, 2130971116)));
                    ((GradientDrawable) ((RippleDrawable) view.getBackground()).findDrawableByLayerId(R.id.watch_ui_engagement_popup_ripple_mask)).setColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, 2130971115)));
                }
            }
        }
    }

    /**
     * Rebuilds all per-renderer state: pendingKey, the load subscription, textProvider and
     * possibly loggingParams. Passing null clears the key, disposes the previous load and leaves
     * textProvider absent.
     */
    public final void loadFromRenderer(CommandList command) {
        Optional maybe;
        // The entity key is built only when the 524288 bit is set in command.flags; otherwise
        // pendingKey becomes absent.
        if (command != null && (command.flags & 524288) != 0) {
            int number = SyncRequest.DEFAULTS.entityType.number;
            String str = command.entityId;
            int keyVersion = EntityKeyFormat.VERSION;
            // Once that bit is set, a null entityId fails here with NullPointerException.
            str.getClass();
            ByteString byteString = ByteString.copyFromUtf8(str);
            // The record gets mode 1, the entity type of the default sync request, and the UTF-8
            // bytes of the entity id as its key.
            EntryBuilder builder = (EntryBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            EntityRecord entityRecord = (EntityRecord) builder.instance;
            entityRecord.mode = 1;
            entityRecord.bits |= 2;
            builder.copyOnWrite();
            entityRecord = (EntityRecord) builder.instance;
            entityRecord.bits |= 1;
            entityRecord.entityType = number;
            builder.copyOnWrite();
            entityRecord = (EntityRecord) builder.instance;
            entityRecord.bits |= 8;
            entityRecord.key = byteString;
            // The serialized record is Base64-encoded with flags 10, which in android.util.Base64
            // combine URL_SAFE and NO_WRAP, and is then URL-encoded as UTF-8. The resulting string
            // is the key used both for loading and by logVisibility.
            String urlEncode = URLEncoder.encode(Base64.encodeToString(((EntityRecord) builder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
            maybe = Optional.of(Objects.requireNonNull(urlEncode));
        } else {
            maybe = Optional.absent();
        }
        this.pendingKey = maybe;
        // The previous load is disposed before a new one starts, even when the new key is absent,
        // so updates from an older entity stop reaching RendererObserver.
        this.disposables.clear();
        if (this.pendingKey.isPresent()) {
            StreamSource loaded = this.accountStore.getDefault().load((String) this.pendingKey.get(), true);
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            // Without a main-thread scheduler the result could not be observed on the UI thread,
            // so this fails immediately with NullPointerException.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            Scheduler3 scheduler3 = MainThreadSchedulerHooks.b;
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            // Load results are moved onto the main-thread scheduler, with the standard buffer
            // size, before RendererObserver receives them.
            StreamSource observable = new ObserveOnLoader(loaded, scheduler, bufferSize);
            scheduler3 = ErrorReporter6.observableHook;
            RendererObserver observer = new RendererObserver(this);
            CallbackObserver s = new CallbackObserver(observer, bvnb.e, bvnb.c);
            // A NullPointerException from subscribe is rethrown unchanged. Any other non-fatal
            // Throwable is reported and then rethrown as the cause of a new NullPointerException.
            try {
                SubscribeHook connectHook = ErrorReporter6.connectHook;
                observable.subscribe(s);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e2);
                throw npe;
            }
            // The callback observer is tracked only after subscribe succeeds, so a failed
            // subscribe leaves disposables empty.
            this.disposables.add(s);
        }
        // textProvider is reset before the extension checks, so it stays absent unless the page
        // extension below supplies text.
        this.textProvider = Optional.absent();
        // The 131072 bit in command.flags gates the sync content info. A missing info or content
        // message is read as its default instance at every access.
        if (command != null && (command.flags & 131072) != 0) {
            SyncContentInfo info = command.syncContentInfo;
            if (((info == null ? SyncContentInfo.DEFAULT_INSTANCE : info).flags & 1) != 0) {
                SyncContentInfo info1 = command.syncContentInfo;
                ExtendableContent content = (info1 == null ? SyncContentInfo.DEFAULT_INSTANCE : info1).content;
                if (content == null) {
                    content = ExtendableContent.DEFAULT_INSTANCE;
                }
                ExtensionDescriptor extension = GeneratedMessageLite.checkIsLite(PageExtension.defaultInstance);
                // Checks that the extension belongs to this message type before looking it up; a
                // mismatch throws IllegalArgumentException.
                if (extension.containingType != content.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // The value is read only when the content actually contains the page extension.
                if (content.extensions.contains(extension.descriptor)) {
                    SyncContentInfo info2 = command.syncContentInfo;
                    ExtendableContent content2 = (info2 == null ? SyncContentInfo.DEFAULT_INSTANCE : info2).content;
                    if (content2 == null) {
                        content2 = ExtendableContent.DEFAULT_INSTANCE;
                    }
                    ExtensionDescriptor extension2 = GeneratedMessageLite.checkIsLite(PageExtension.defaultInstance);
                    if (extension2.containingType != content2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extensionSet = content2.extensions;
                    FieldKey descriptor = extension2.descriptor;
                    SortedEntryMap fieldSet = extensionSet.fields;
                    // An unfrozen, unsorted field set is sorted before the indexed lookup. A
                    // negative index means the extension has no stored value, and the value is
                    // then null.
                    if (!fieldSet.frozen && !fieldSet.sorted) {
                        fieldSet.sort();
                    }
                    int index = fieldSet.indexOf(descriptor);
                    Object paramsObject;
                    if (index >= 0) {
                        paramsObject = ((SortedEntry) fieldSet.entries[index]).value;
                    } else {
                        paramsObject = null;
                    }
                    // Lazily parsed extension values fall back to their raw bytes on parse failure
                    if (paramsObject instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) paramsObject;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            paramsObject = lazyValue.value;
                        } catch (InvalidProtocolBufferException e3) {
                            byte marker = lazyValue.registry.marker;
                            paramsObject = lazyValue.bytes;
                        }
                    }
                    // A null value yields the extension's default; otherwise convert turns the
                    // stored object into the ImpressionLog.
                    ImpressionLog renderer = (ImpressionLog) (paramsObject == null ? extension2.defaultValue : extension2.convert(paramsObject));
                    // Only a renderer with the 64 bit set supplies tracking params and text. The
                    // record is logged once here, and its text then becomes textProvider.
                    if ((renderer.flags & 64) != 0) {
                        InteractionRecord record = new InteractionRecord(renderer.trackingParams, null);
                        this.loggingParams = Optional.of(record);
                        this.logger.logElement((LoggedElement) this.loggingParams.get());
                        TextContent text = renderer.text;
                        // Null text falls back to the default TextContent, so buildSpanned always
                        // gets a message.
                        Spanned spanned = FormattedStringUtils.buildSpanned(text == null ? TextContent.DEFAULT_INSTANCE : text, null, null, null);
                        this.textProvider = Optional.of(Objects.requireNonNull(spanned));
                    }
                }
            }
        }
    }

    /**
     * Returns the tooltip to its starting state. The scroll listener is removed only if it was
     * added and a RecyclerView is still set. Then TRUE is passed to the visibility subject, a
     * record is logged with visible true, and the bags, stateOptional and dismissed are reset.
     */
    public final void dismiss() {
        if (this.scrollListenerAdded) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                this.scrollListenerAdded = false;
                recyclerView.removeOnScrollListener(this);
                // setShown(false) runs only together with removal of the listener.
                setShown(false);
            }
        }
        this.visibilitySubject.b(Boolean.valueOf(true));
        // Passing true selects SYNC_MODE_SYNCED_WITH_VIDEO for the stored record.
        logVisibility(true);
        this.lifecycleDisposables.clear();
        this.stateOptional = Optional.absent();
        this.disposables.clear();
        this.dismissed = false;
    }

    /**
     * State 1 is RecyclerView's dragging state and 0 its idle state, so attached is true only
     * while the user drags. Settling (2) leaves it unchanged, and the flag is forwarded to the
     * current TooltipState unless the tooltip is dismissed.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 1) {
            this.attached = true;
        } else if (newState == 0) {
            this.attached = false;
        }
        if (!this.dismissed) {
            if (this.stateOptional.isPresent()) {
                ((TooltipState) this.stateOptional.get()).visibilitySubject.onNext(Boolean.valueOf(this.attached));
            }
        }
    }

    /**
     * Shows the popup on a scroll event during a drag, provided no TooltipState exists, the
     * tooltip is not dismissed and the visibility subject does not already hold FALSE.
     */
    @Override
    public final void onScrolled(RecyclerView parent, int dx, int dy) {
        if (this.attached) {
            bwjr subject = this.visibilitySubject;
            Object state = subject.value.get();
            // A completed or errored subject holds a terminal marker rather than a Boolean.
            // Treating it as null means it never equals FALSE, so the popup can still be shown.
            if (state == bwjr.COMPLETE || (state instanceof bwjr.ErrorNotice)) {
                state = null;
            }
            if (!Boolean.valueOf(false).equals(state)) {
                if (!this.stateOptional.isPresent() && !this.dismissed) {
                    // Giving the subject FALSE before show makes later scroll events skip this
                    // branch, so show runs once until the subject is given TRUE again, as dismiss
                    // does.
                    subject.b(Boolean.valueOf(false));
                    logVisibility(false);
                    show(this.context.getString(R.string.watch_ui_engagement_popup_message));
                }
            }
        }
    }

    /**
     * Writes a record for pendingKey into the default account's entity store and subscribes to the
     * store's observe() stream; with no pending key it does nothing. visible true uses
     * SYNC_MODE_SYNCED_WITH_VIDEO and false uses SYNC_MODE_USER_BROWSING.
     */
    public final void logVisibility(boolean visible) {
        if (this.pendingKey.isPresent()) {
            // The step request carries an element spec with field 7 set to the element type, and a
            // step config of kind 1.
            StepRequestBuilder requestBuilder = (StepRequestBuilder) StepRequest.DEFAULT_INSTANCE.createBuilder();
            ElementDefaults elementDefaults = ElementDefaults.DEFAULT_INSTANCE;
            ElementBuilder2 elementBuilder2 = new ElementBuilder2();
            elementBuilder2.setField(7, ElementDefaults.ELEMENT_TYPE);
            ElementSpec elementSpec = (ElementSpec) elementBuilder2.getSpec().toBuilder().build();
            requestBuilder.copyOnWrite();
            StepRequest stepRequest = (StepRequest) requestBuilder.instance;
            elementSpec.getClass();
            stepRequest.entityConfig = elementSpec;
            stepRequest.bits |= 2;
            StepConfigBuilder configBuilder = (StepConfigBuilder) StepConfig.DEFAULT_INSTANCE.createBuilder();
            configBuilder.copyOnWrite();
            StepConfig stepConfig = (StepConfig) configBuilder.instance;
            stepConfig.kind = 1;
            stepConfig.bits |= 1;
            stepConfig = (StepConfig) configBuilder.build();
            requestBuilder.copyOnWrite();
            stepRequest = (StepRequest) requestBuilder.instance;
            stepConfig.getClass();
            stepRequest.stepConfig = stepConfig;
            stepRequest.bits |= 1;
            stepRequest = (StepRequest) requestBuilder.build();
            EntityStore entityStore = this.accountStore.getDefault().getStore();
            Object identifier = this.pendingKey.get();
            String key = (String) this.pendingKey.get();
            // An empty key is rejected with IllegalStateException before any sync request is
            // built.
            if (key.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }
            SyncRequestBuilder namingExempted = (SyncRequestBuilder) SyncRequest.DEFAULT_INSTANCE.createBuilder();
            namingExempted.copyOnWrite();
            SyncRequest syncRequest = (SyncRequest) namingExempted.instance;
            syncRequest.bits |= 1;
            syncRequest.key = key;
            SyncRequestWrapper syncRequestWrapper = new SyncRequestWrapper(namingExempted);
            SyncMode syncMode = visible ? SyncMode.SYNC_MODE_SYNCED_WITH_VIDEO : SyncMode.SYNC_MODE_USER_BROWSING;
            SyncRequestBuilder builder = syncRequestWrapper.builder;
            builder.copyOnWrite();
            syncRequest = (SyncRequest) builder.instance;
            syncRequest.syncMode = syncMode.number;
            syncRequest.bits |= 64;
            // The sync request is wrapped in a SyncPlayer and serialized, and these bytes are
            // stored with the step request under the pending key.
            byte[] byteArray = new SyncPlayer((SyncRequest) builder.build()).data.toByteArray();
            entityStore.put((String) identifier, stepRequest, byteArray);
            RequestObservable s = entityStore.observe();
            NoOpRunnable3 identifierTransforms2 = new NoOpRunnable3();
            ResponseHandler onErrorFunction = new ResponseHandler();
            ResultSubscriber responseSubscriber = new ResultSubscriber(onErrorFunction, identifierTransforms2);
            // Errors are handled as for the load subscription: a NullPointerException passes
            // through, and other non-fatal errors are reported and rethrown as the cause of a
            // NullPointerException.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                s.subscribe(responseSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException rte = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                rte.initCause(e2);
                throw rte;
            }
        }
    }
}
