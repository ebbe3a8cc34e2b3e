/*
 * Shows an inline password prompt for one account and reports the outcome to a host callback. The
 * constructor inflates the layout, caches its views and applies typography once, while onBind
 * fills them from an InlineAuthRenderer whose header, content and button payloads are stored as
 * protobuf extensions. onBind also logs visual elements, keeps the renderer's identity and
 * timestamp in fields, and starts an asynchronous account-data read whose result goes to
 * AccountDataHandler on uiExecutor. submitPassword passes non-empty text to PasswordVerifier
 * together with this presenter, and the onPasswordVerify methods end the flow through
 * presenterCallbacks. onBind must run before submitPassword, startSignIn or
 * onPasswordVerifySuccess, because all three read accountIdentity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.youtube.account.identity.$AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * One instance is both the item holder that owns its inflated view and the InlineAuthPresenter
 * that receives verify outcomes, so view state and the inFlight flag are shared between binding
 * code and asynchronous callbacks.
 */
public final class UnicornPasswordInlineAuthPresenter extends ProtoItemHolder implements InlineAuthPresenter {

    // ── Fields ──────────────────────────────────────────────────────────
    public final AtomicBoolean inFlight;
    /**
     * Receives finishWithResult(1) after a successful verify and finishWithResult(2) after a
     * verify error.
     */
    public final InlineAuthCallbacks presenterCallbacks;
    /**
     * Takes one root visual element per bind, then child element events for the three buttons and
     * for each verify success or failure.
     */
    public final InteractionLogger eventLogger;
    /**
     * Runs AccountDataHandler and its error handler after the account-data read, and
     * VerifyFailureTask after a failed verify.
     */
    public final Executor uiExecutor;
    /**
     * Runs the callbacks for the timestamp write and for the sign-in status read started by
     * startSignIn.
     */
    public final Executor backgroundExecutor;
    public final View rootView;
    /**
     * Its own executor field runs PasswordVerifyTask, so verification runs on that executor rather
     * than on the caller's thread.
     */
    private final PasswordVerifier signInService;
    /**
     * Its session field is the entry point for every account read and write in this class.
     */
    final AccountDataStore accountStore;
    /**
     * Creates a TextViewDecoration for each button view; onBind creates a new one for each button
     * on every bind.
     */
    private final TextViewDecorationFactory bindingFactory;
    /**
     * Its icons.resolve maps an ActionKind to a drawable resource id, where 0 means no icon and
     * loadIcon leaves the view untouched.
     */
    private final StateHolder2 iconResolver;
    public final ClickTracker clickTracker;
    private final CircularImageView avatarView;
    public final Activity activity;
    /**
     * Built in the constructor around avatarView; onBind hands it the header thumbnail candidates
     * to load.
     */
    private final ImageViewLoader avatarPresenter;
    private final YouTubeAppCompatTextView titleView;
    private final YouTubeAppCompatTextView subtitleView;
    private final YouTubeAppCompatTextView primaryTextView;
    private final YouTubeAppCompatTextView secondaryTextView;
    private final YouTubeAppCompatTextView tertiaryTextView;
    private final View backgroundView;
    /**
     * Cleared on bind, on unbind and after every submit, so typed text does not outlive one
     * attempt.
     */
    public final EditText passwordField;
    /**
     * The optional toggle icon beside the password field; onBind shows it only when the content
     * supplies both toggle icons.
     */
    public final ImageView actionIconView;
    /**
     * Shown only while setErrorState(true) is in effect; GONE otherwise.
     */
    private final View errorContainer;
    /**
     * Holds the error message from the content; it takes focus when the error state turns on.
     */
    private final TextView messageView;
    /**
     * Replaced and added to rootView on each bind.
     */
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Assigned only when the layout contains both the scroll view and the second view that onBind
     * looks up.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Set in onBind from the renderer; submitPassword, startSignIn and the success path all read
     * it, so they need a prior bind.
     */
    public AccountIdentity accountIdentity;
    /**
     * Starts false.
     */
    public boolean pendingFocus;
    /**
     * Copied from the renderer's passwordTimestamp on bind; may be null, in which case the success
     * path writes no timestamp.
     */
    private Long pendingDelegateId;

    // ── Constructor ─────────────────────────────────────────────────────
    public UnicornPasswordInlineAuthPresenter(
            Context context,
            PasswordVerifier signInService,
            Activity activity,
            InteractionLogger eventLogger,
            TextViewDecorationFactory bindingFactory,
            Executor uiExecutor,
            Executor backgroundExecutor,
            InlineAuthCallbacks presenterCallbacks,
            AccountDataStore accountStore,
            TypographyStyler typographyStyler,
            ImageLoader imageLoader,
            StateHolder2 iconResolver,
            ClickTracker clickTracker,
            ViewGroup parent) {
        // Starts false so that the first startSignIn call wins the compareAndSet gate.
        this.inFlight = new AtomicBoolean(false);
        this.presenterCallbacks = presenterCallbacks;
        this.eventLogger = eventLogger;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.signInService = signInService;
        this.accountStore = accountStore;
        this.bindingFactory = bindingFactory;
        this.iconResolver = iconResolver;
        this.clickTracker = clickTracker;
        this.activity = activity;
        this.pendingFocus = false;

        // Inflating with attachToRoot false uses parent only for layout parameters; the view is
        // attached later by whoever shows getItemView().
        View inflated = LayoutInflater.from(context).inflate(
                2131624580, parent, false);
        this.rootView = inflated;

        // Setup avatar
        this.avatarView = (CircularImageView) inflated.findViewById(2131427597);
        // getClass() dereferences the view, so a missing avatar view fails here with a
        // NullPointerException instead of later.
        avatarView.getClass();
        Context avatarCtx = this.avatarView.getContext();
        AvatarImageHelper imgReq = new AvatarImageHelper(avatarCtx);
        // The helper is built from the avatar's own context so image requests match that view.
        this.avatarPresenter = new ImageViewLoader(imageLoader, imgReq, avatarView);

        // Setup text views
        this.titleView = (YouTubeAppCompatTextView) inflated.findViewById(2131428104);
        {
            // Each text view gets a StyleDefinition built from four numeric fields; the title and
            // subtitle differ only in fontRole (2 versus 3).
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 2;
            eb.fontSize = 3;
            eb.fontWeight = 1;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, titleView);
        }

        this.subtitleView = (YouTubeAppCompatTextView) inflated.findViewById(2131428097);
        {
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 3;
            eb.fontSize = 3;
            eb.fontWeight = 1;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, subtitleView);
        }

        this.primaryTextView = (YouTubeAppCompatTextView) inflated.findViewById(2131429924);
        {
            // Same role as the subtitle but a different size and weight.
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 3;
            eb.fontSize = 4;
            eb.fontWeight = 2;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, primaryTextView);
        }

        this.secondaryTextView = (YouTubeAppCompatTextView) inflated.findViewById(2131428036);
        {
            // The secondary text and the error message below use identical style values.
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 3;
            eb.fontSize = 2;
            eb.fontWeight = 1;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, secondaryTextView);
        }

        this.actionIconView = (ImageView) inflated.findViewById(2131429205);
        this.backgroundView = inflated.findViewById(2131429200);

        this.tertiaryTextView = (YouTubeAppCompatTextView) inflated.findViewById(2131429203);
        {
            // Matches the secondary style except for fontWeight, which is 2 here.
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 3;
            eb.fontSize = 2;
            eb.fontWeight = 2;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, tertiaryTextView);
        }

        this.passwordField = (EditText) inflated.findViewById(2131429201);
        // Add text watcher
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));

        this.errorContainer = inflated.findViewById(2131428292);
        this.messageView = (TextView) inflated.findViewById(2131428298);
        {
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 3;
            eb.fontSize = 2;
            eb.fontWeight = 1;
            StyleDefinition sd = eb.getKey();
            // messageView is typed as TextView, so this cast throws ClassCastException if the
            // layout holds a different TextView subclass.
            typographyStyler.applyAppCompatStyle(sd, context, (YouTubeAppCompatTextView) messageView);
        }

        // Held only as a local for styling; onBind looks the same id up again to bind text and the
        // click listener.
        YouTubeAppCompatTextView signInButton = (YouTubeAppCompatTextView) inflated.findViewById(2131428467);
        {
            ElementBuilder eb = new ElementBuilder();
            eb.fontLineHeight = 1;
            eb.fontRole = 4;
            eb.fontSize = 3;
            eb.fontWeight = 1;
            StyleDefinition sd = eb.getKey();
            typographyStyler.applyAppCompatStyle(sd, context, signInButton);
        }

        // Attach state listener
        inflated.addOnAttachStateChangeListener(new RootAttachStateListener(this));
    }

    /**
     * Static, so a callback can log the failure without a presenter reference; the throwable goes
     * in as the cause.
     */
    static void onTimestampStoreError(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to store last password update timestamp for child",
                "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter",
                "onPasswordVerifySuccess", '\u0246', "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", e);
    }

    // ── ItemHolder interface ────────────────────────────────────────────
    @Override
    public final View getItemView() {
        // The same view inflated in the constructor is returned for every bind.
        return rootView;
    }

    /**
     * Binding runs in a fixed order: visual-element logging, extension lookups, identity and
     * account-data read, text and icons, then listeners. The three child events built first are
     * captured by listeners further down, so the logging has to come first.
     */
    @Override
    protected final void onBind(ItemState2 state, Object rawData) {
        InlineAuthRenderer data = (InlineAuthRenderer) rawData;
        View view = rootView;

        // Log main visual element
        AtomicInteger counter = VisualElements.state;
        // The root reference is marked enabled only when the shared state counter currently equals
        // 1.
        boolean enabled = VisualElements.state.get() == 1;
        ConcurrentHashMap map = VisualElements.registry;
        Class cls = InlineAuthVisualElement.class;
        String className = cls.getName();
        // The reference carries the registry and this element class's name, so the logger can key
        // the root element by class.
        VisualElementRef ref = new VisualElementRef(enabled, map, 281332, className);
        InteractionLogger logger = eventLogger;

        // The root is attached before any child so that the child events below have a parent.
        logger.attachRootElement(ref, null, null);

        // Log child visual elements
        VisualElementRef ref281329 = VisualElements.ref(281329);
        GeneratedMessageLite defaultProto = VisualElementProto.DEFAULT_INSTANCE;
        LoggingEventBuilder builder1 = (LoggingEventBuilder) defaultProto.createBuilder();
        int id1 = ref281329.id;
        // copyOnWrite must come before the instance is mutated, so the builder does not change the
        // shared default message.
        builder1.copyOnWrite();
        VisualElementProto instance1 = (VisualElementProto) builder1.instance;
        // Setting value 2 in bitField0 together with elementId marks that field as present in the
        // built message.
        instance1.bitField0 |= 2;
        instance1.elementId = id1;
        VisualElementProto proto1 = (VisualElementProto) builder1.build();
        ElementEvent event1 = new ElementEvent(proto1, null);
        logger.attachChildElement(event1);

        VisualElementRef ref281328 = VisualElements.ref(281328);
        LoggingEventBuilder builder2 = (LoggingEventBuilder) defaultProto.createBuilder();
        int id2 = ref281328.id;
        builder2.copyOnWrite();
        VisualElementProto instance2 = (VisualElementProto) builder2.instance;
        instance2.bitField0 |= 2;
        instance2.elementId = id2;
        VisualElementProto proto2 = (VisualElementProto) builder2.build();
        ElementEvent event2 = new ElementEvent(proto2, null);
        logger.attachChildElement(event2);

        VisualElementRef ref281327 = VisualElements.ref(281327);
        LoggingEventBuilder builder3 = (LoggingEventBuilder) defaultProto.createBuilder();
        int id3 = ref281327.id;
        builder3.copyOnWrite();
        VisualElementProto instance3 = (VisualElementProto) builder3.instance;
        instance3.bitField0 |= 2;
        instance3.elementId = id3;
        VisualElementProto proto3 = (VisualElementProto) builder3.build();
        ElementEvent event3 = new ElementEvent(proto3, null);
        logger.attachChildElement(event3);

        // Read the header extension
        ExtensionHolder dialogInfo = data.header;
        // A missing header becomes the default message, so the extension lookup below never
        // dereferences null.
        if (dialogInfo == null) dialogInfo = ExtensionHolder.DEFAULT_INSTANCE;

        // checkIsLite yields the descriptor; the comparison rejects an extension declared for a
        // different containing message type.
        ExtensionDescriptor2 settingsExt = GeneratedMessageLite.checkIsLite(AccountHeaderExtension.extension);
        if (settingsExt.containingDefault != dialogInfo.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionStore extSet = dialogInfo.extensions;
        ExtensionKey extDesc = settingsExt.descriptor;
        SortedEntryMap fieldSet = extSet.fields;
        // indexOf searches the entries in sorted order, so a mutable unsorted map is sorted first;
        // an immutable map is used as is.
        if (!fieldSet.immutable && !fieldSet.sorted) {
            fieldSet.sort();
        }
        int findIdx = fieldSet.indexOf(extDesc);
        Object extValue = null;
        // A negative index means the extension is absent, and extValue stays null.
        if (findIdx >= 0) {
            extValue = ((MapEntry) fieldSet.entries[findIdx]).value;
        }
        // A lazily stored extension is replaced by its parsed value; if parsing fails, the raw
        // value is used instead.
        if (extValue instanceof LazyValue) {
            LazyValue lazyField = (LazyValue) extValue;
            try {
                if (false) { throw (InvalidProtocolBufferException) null; }
                extValue = lazyField.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte firstByte = lazyField.bytes.firstByte;
                extValue = lazyField.rawValue;
            }
        }
        // An absent extension resolves to the descriptor's default value; for example, a header
        // without the extension gives an EndpointInfo whose thumbnail and text fields are null and
        // fall back to defaults below.
        Object settingsObj = (extValue == null) ? settingsExt.defaultValue : settingsExt.convert(extValue);
        EndpointInfo endpointInfo = (EndpointInfo) settingsObj;

        // Read the content extension
        ExtensionHolder unicornInfo = data.content;
        // The content extension goes through the same default, type-check, sort, lookup and
        // lazy-value steps as the header.
        if (unicornInfo == null) unicornInfo = ExtensionHolder.DEFAULT_INSTANCE;

        ExtensionDescriptor2 unicornExt = GeneratedMessageLite.checkIsLite(PasswordPromptRenderer.extension);
        if (unicornExt.containingDefault != unicornInfo.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionStore extSet2 = unicornInfo.extensions;
        ExtensionKey extDesc2 = unicornExt.descriptor;
        SortedEntryMap fieldSet2 = extSet2.fields;
        if (!fieldSet2.immutable && !fieldSet2.sorted) {
            fieldSet2.sort();
        }
        int findIdx2 = fieldSet2.indexOf(extDesc2);
        Object extValue2 = null;
        if (findIdx2 >= 0) {
            extValue2 = ((MapEntry) fieldSet2.entries[findIdx2]).value;
        }
        if (extValue2 instanceof LazyValue) {
            LazyValue lazyField2 = (LazyValue) extValue2;
            try {
                if (false) { throw (InvalidProtocolBufferException) null; }
                extValue2 = lazyField2.parsedValue;
            } catch (InvalidProtocolBufferException e2) {
                byte firstByte2 = lazyField2.bytes.firstByte;
                extValue2 = lazyField2.rawValue;
            }
        }
        Object unicornObj = (extValue2 == null) ? unicornExt.defaultValue : unicornExt.convert(extValue2);
        PasswordPromptRenderer unicornData = (PasswordPromptRenderer) unicornObj;

        // Extract account identity
        {
            ServiceRequestMessage srm = data.identity;
            // A null identity message is replaced by its default instance before the identity is
            // derived.
            if (srm == null) srm = ServiceRequestMessage.DEFAULT_INSTANCE;
            this.accountIdentity = AccountIdentity.g(srm);
        }

        // Kept until a successful verify, when a non-null value is written for this account.
        this.pendingDelegateId = data.passwordTimestamp;

        // Load account data
        {
            AccountDataStore store = accountStore;
            String gaiaId = (($AutoValue_AccountIdentity) accountIdentity).a;
            Function fn = new AccountDataReader(gaiaId);
            CoroutineContext holder = CoroutineBridge.dispatcherOverride;
            AccountSession session = store.session;
            SessionFunction sessionFn = new SessionFunction(session, null);
            ListenableFuture future = CoroutineBridge.toListenableFuture(session.coroutineContext, sessionFn);
            com.google.common.base.Function callback = input -> { return fn.apply(input); };
            Executor directExecutor = MoreExecutors.directExecutor();
            long traceId = TaskWrapper.baseTime;
            ThreadLocal tracer = TraceRegistry.current;
            TraceState traceState = (TraceState) tracer.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // With no span, or only the no-op span, on this thread, a root span is created so the
            // transform still runs under a trace.
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(traceState);
            }
            ContextPropagatingCallback cpc = new ContextPropagatingCallback(currentSpan, callback);
            ListenableFuture afterFuture = Futures.transform(future, cpc, directExecutor);

            Executor bgExec = uiExecutor;
            AccountDataErrorHandler bgErrorConsumer = new AccountDataErrorHandler(this);
            // The handler is given the renderer data as well as this presenter, so it has both the
            // account result and the bound content.
            AccountDataHandler bgCallback = new AccountDataHandler(this, data);
            Executor callbackExecutor = MoreExecutors.directExecutor();
            // The adapter pairs the success and failure handlers into one FutureCallback; the
            // middle argument is unused here.
            FutureCallbackAdapter futureCb = new FutureCallbackAdapter(bgCallback, null, bgErrorConsumer);
            ThreadStateHolder holder2 = ThreadState.DEFAULT_HOLDER;
            ThreadState threadState = holder2.first;
            ThreadState secondState = holder2.second;
            TraceState traceState2 = (TraceState) tracer.get();
            TraceSpan currentSpan2 = traceState2.currentSpan;
            if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
                currentSpan2 = RootTrace.createRoot(traceState2);
            }
            TracedFutureCallback chainedTask = new TracedFutureCallback(currentSpan2, futureCb);
            // Callbacks run on uiExecutor, whatever the local variable's name says.
            Futures.addCallback(afterFuture, chainedTask, bgExec);
        }

        // Load header icon
        {
            ImageView appIcon = (ImageView) view.findViewById(2131428496);
            ActionProto actionProto = unicornData.headerIcon;
            if (actionProto == null) actionProto = ActionProto.DEFAULT_INSTANCE;
            // fromValue returns null for unknown numbers, which is mapped to UNKNOWN; loadIcon
            // then relies on iconResolver, and a 0 result leaves the image unchanged.
            ActionKind kind = ActionKind.fromValue(actionProto.iconType);
            if (kind == null) kind = ActionKind.UNKNOWN;
            loadIcon(kind, appIcon);
        }

        // Set title with formatting
        {
            TextContent titleContent = unicornData.title;
            if (titleContent == null) titleContent = TextContent.DEFAULT_INSTANCE;
            // All formatting arguments are null, so only the content itself shapes the resulting
            // Spanned.
            Spanned titleSpan = FormattedStringUtils.buildSpanned(titleContent, null, null, null);
            titleView.setText(titleSpan);
        }

        // Set subtitle with formatting
        {
            TextContent subtitleContent = unicornData.subtitle;
            if (subtitleContent == null) subtitleContent = TextContent.DEFAULT_INSTANCE;
            Spanned subtitleSpan = FormattedStringUtils.buildSpanned(subtitleContent, null, null, null);
            subtitleView.setText(subtitleSpan);
        }

        // Set avatar thumbnail
        {
            // The avatar comes from the header extension, not from the content extension.
            ThumbnailDetails thumbnail = endpointInfo.thumbnail;
            if (thumbnail == null) thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            avatarPresenter.setCandidates(thumbnail);
        }

        // Set primary text
        {
            TextContent primaryContent = endpointInfo.primaryText;
            if (primaryContent == null) primaryContent = TextContent.DEFAULT_INSTANCE;
            Spanned primarySpan = FormattedStringUtils.buildSpanned(primaryContent, null, null, null);
            primaryTextView.setText(primarySpan);
        }

        // Set secondary text
        {
            TextContent secondaryContent = endpointInfo.secondaryText;
            if (secondaryContent == null) secondaryContent = TextContent.DEFAULT_INSTANCE;
            Spanned secondarySpan = FormattedStringUtils.buildSpanned(secondaryContent, null, null, null);
            secondaryTextView.setText(secondarySpan);
        }

        // Set tertiary text
        {
            TextContent tertiaryContent = unicornData.prompt;
            if (tertiaryContent == null) tertiaryContent = TextContent.DEFAULT_INSTANCE;
            Spanned tertiarySpan = FormattedStringUtils.buildSpanned(tertiaryContent, null, null, null);
            tertiaryTextView.setText(tertiarySpan);
        }

        // Set up password field
        passwordField.setText("");
        setErrorState(false);

        // Set up toggle icon
        {
            ActionProto leftIcon;
            ActionProto leftIconRaw = unicornData.toggleIcon;
            if (leftIconRaw != null) {
                leftIcon = leftIconRaw;
            } else {
                leftIcon = ActionProto.DEFAULT_INSTANCE;
            }

            ActionProto rightIcon;
            ActionProto rightIconRaw = unicornData.toggledIcon;
            if (rightIconRaw != null) {
                rightIcon = rightIconRaw;
            } else {
                rightIcon = ActionProto.DEFAULT_INSTANCE;
            }

            // Bit value 1 of each icon's bitField0 must be set; if either icon lacks it, the
            // toggle is hidden (8 is GONE).
            boolean hasLeft = (leftIcon.bitField0 & 1) != 0;
            boolean hasRight = (rightIcon.bitField0 & 1) != 0;
            if (hasLeft && hasRight) {
                actionIconView.setVisibility(0);
                ActionKind leftKind = ActionKind.fromValue(leftIcon.iconType);
                if (leftKind == null) leftKind = ActionKind.UNKNOWN;
                // The view first shows the untoggled icon and label; the click listener gets both
                // icon and label pairs so it can switch between them.
                loadIcon(leftKind, actionIconView);

                TextContent leftContent = unicornData.toggleLabel;
                if (leftContent == null) leftContent = TextContent.DEFAULT_INSTANCE;
                Spanned leftSpan = FormattedStringUtils.buildSpanned(leftContent, null, null, null);
                TextContent rightContent = unicornData.toggledLabel;
                if (rightContent == null) rightContent = TextContent.DEFAULT_INSTANCE;
                Spanned rightSpan = FormattedStringUtils.buildSpanned(rightContent, null, null, null);

                actionIconView.setContentDescription(leftSpan);
                actionIconView.setOnClickListener(new IconToggleClickListener(this, rightIcon, rightSpan, leftIcon, leftSpan));
            } else {
                actionIconView.setVisibility(8);
            }
        }

        // Set editor action listener
        passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this, event3));

        // Set up the primary button
        {
            // The button is looked up again by the same id the constructor used, since the
            // constructor kept no field for it.
            YouTubeAppCompatTextView signInBtn = (YouTubeAppCompatTextView)
                    view.findViewById(2131428467);
            ExtensionHolder btnExt = unicornData.primaryButton;
            if (btnExt == null) btnExt = ExtensionHolder.DEFAULT_INSTANCE;

            ExtensionDescriptor2 pageExt = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if (pageExt.containingDefault != btnExt.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionStore es4 = btnExt.extensions;
            ExtensionKey ed4 = pageExt.descriptor;
            SortedEntryMap fs4 = es4.fields;
            if (!fs4.immutable && !fs4.sorted) {
                fs4.sort();
            }
            int fi4 = fs4.indexOf(ed4);
            Object ev4 = null;
            if (fi4 >= 0) {
                ev4 = ((MapEntry) fs4.entries[fi4]).value;
            }
            if (ev4 instanceof LazyValue) {
                LazyValue lf4 = (LazyValue) ev4;
                try {
                    if (false) { throw (InvalidProtocolBufferException) null; }
                    ev4 = lf4.parsedValue;
                } catch (InvalidProtocolBufferException e5) {
                    byte b5 = lf4.bytes.firstByte;
                    ev4 = lf4.rawValue;
                }
            }
            Object pageObj = (ev4 == null) ? pageExt.defaultValue : pageExt.convert(ev4);
            ImpressionLog signInButtonInfo = (ImpressionLog) pageObj;

            TextViewDecoration binding = bindingFactory.create(signInBtn);
            // The decoration is bound first, and the text set below then overrides whatever text
            // it applied.
            binding.bind(signInButtonInfo, null, null, true);

            TextContent pFirstContent = signInButtonInfo.text;
            if (pFirstContent == null) {
                pFirstContent = TextContent.DEFAULT_INSTANCE;
            }
            // With at least one run, only the first run's text is shown, underlined over its full
            // length when that run is flagged; for example, runs "Next" (underlined) and " step"
            // display just "Next", underlined. With no runs, simpleText is used.
            int pFirstSize = pFirstContent.runs.size();

            if (pFirstSize > 0) {
                TextContent pFirstContent2 = signInButtonInfo.text;
                if (pFirstContent2 == null) pFirstContent2 = TextContent.DEFAULT_INSTANCE;
                String pFirstText = ((ErrorReportEntry) pFirstContent2.runs.get(0)).text;
                SpannableString ss = new SpannableString(pFirstText);
                TextContent pFirstContent3 = signInButtonInfo.text;
                if (pFirstContent3 == null) pFirstContent3 = TextContent.DEFAULT_INSTANCE;
                boolean pFirstUnderlined = ((ErrorReportEntry) pFirstContent3.runs.get(0)).underline;
                if (pFirstUnderlined) {
                    UnderlineSpan us = new UnderlineSpan();
                    int len = ss.length();
                    ss.setSpan(us, 0, len, 0);
                }
                signInBtn.setText(ss);
            } else {
                TextContent fallback = signInButtonInfo.text;
                if (fallback == null) fallback = TextContent.DEFAULT_INSTANCE;
                signInBtn.setText(fallback.simpleText);
            }

            // Set click listener
            signInBtn.setOnClickListener(new PrimaryButtonClickListener(this, event1, signInButtonInfo));
        }

        // Set message text
        {
            TextContent errContent = unicornData.errorMessage;
            if (errContent == null) errContent = TextContent.DEFAULT_INSTANCE;
            Spanned errSpan = FormattedStringUtils.buildSpanned(errContent, null, null, null);
            // The message text is set now but stays hidden until setErrorState(true) makes its
            // container visible.
            messageView.setText(errSpan);
        }

        // Set up error icon
        {
            ImageView infoIcon = (ImageView) view.findViewById(2131428294);
            // The info icon is tinted with a color resolved from the current theme before its
            // drawable is chosen.
            infoIcon.setColorFilter(ThemeColors.resolveColor(view.getContext(), 2130971034));
            ActionProto infoIconAction;
            ActionProto infoIconRaw = unicornData.errorIcon;
            if (infoIconRaw != null) {
                infoIconAction = infoIconRaw;
            } else {
                infoIconAction = ActionProto.DEFAULT_INSTANCE;
            }
            ActionKind infoIconKind = ActionKind.fromValue(infoIconAction.iconType);
            if (infoIconKind == null) infoIconKind = ActionKind.UNKNOWN;
            loadIcon(infoIconKind, infoIcon);
        }

        // Set up the secondary button
        {
            TextView dontUseBtn = (TextView) view.findViewById(2131427756);
            TextViewDecoration dontUseBinding = bindingFactory.create(dontUseBtn);
            ExtensionHolder dontUseExt = unicornData.secondaryButton;
            if (dontUseExt == null) dontUseExt = ExtensionHolder.DEFAULT_INSTANCE;

            ExtensionDescriptor2 pageExt7 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if (pageExt7.containingDefault != dontUseExt.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionStore esD = dontUseExt.extensions;
            ExtensionKey edD = pageExt7.descriptor;
            SortedEntryMap fsD = esD.fields;
            if (!fsD.immutable && !fsD.sorted) {
                fsD.sort();
            }
            int fiD = fsD.indexOf(edD);
            Object evD = null;
            if (fiD >= 0) {
                evD = ((MapEntry) fsD.entries[fiD]).value;
            }
            if (evD instanceof LazyValue) {
                LazyValue lfD = (LazyValue) evD;
                try {
                    if (false) { throw (InvalidProtocolBufferException) null; }
                    evD = lfD.parsedValue;
                } catch (InvalidProtocolBufferException eD) {
                    byte bD = lfD.bytes.firstByte;
                    evD = lfD.rawValue;
                }
            }
            Object dontUseObj = (evD == null) ? pageExt7.defaultValue : pageExt7.convert(evD);
            ImpressionLog dontUseInfo = (ImpressionLog) dontUseObj;

            dontUseBinding.bind(dontUseInfo, null, null, true);
            // The action listener is assigned after bind, so it is set even if bind would have set
            // one.
            dontUseBinding.actionListener = new SecondaryButtonListener(this, event2);
        }

        // Set up footer button
        {
            TextView footerText = (TextView) view.findViewById(2131427921);
            TextViewDecoration footerBinding = bindingFactory.create(footerText);
            ExtensionHolder footerExt = unicornData.footerButton;
            if (footerExt == null) footerExt = ExtensionHolder.DEFAULT_INSTANCE;

            ExtensionDescriptor2 pageExt8 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
            if (pageExt8.containingDefault != footerExt.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionStore esF = footerExt.extensions;
            ExtensionKey edF = pageExt8.descriptor;
            SortedEntryMap fsF = esF.fields;
            if (!fsF.immutable && !fsF.sorted) {
                fsF.sort();
            }
            int fiF = fsF.indexOf(edF);
            Object evF = null;
            if (fiF >= 0) {
                evF = ((MapEntry) fsF.entries[fiF]).value;
            }
            if (evF instanceof LazyValue) {
                LazyValue lfF = (LazyValue) evF;
                try {
                    if (false) { throw (InvalidProtocolBufferException) null; }
                    evF = lfF.parsedValue;
                } catch (InvalidProtocolBufferException eF) {
                    byte bF = lfF.bytes.firstByte;
                    evF = lfF.rawValue;
                }
            }
            Object footerObj = (evF == null) ? pageExt8.defaultValue : pageExt8.convert(evF);
            ImpressionLog footerInfo = (ImpressionLog) footerObj;

            footerBinding.bind(footerInfo, null, null, true);
            // The footer's listener receives event3, shared with the password field's editor
            // action.
            footerBinding.actionListener = new FooterButtonListener(this, event3);
        }

        // Layout change listener on the root view
        {
            View root = view;
            // A new listener is created for each bind and added to the root view.
            RootLayoutChangeListener layoutListener = new RootLayoutChangeListener(this, view);
            layoutChangeListener = layoutListener;
            root.addOnLayoutChangeListener(layoutChangeListener);
        }

        // Global layout listener for the scroll view
        {
            ScrollView scrollView = (ScrollView) view.findViewById(2131430005);
            View caseRatioView = view.findViewById(2131428163);
            // If the layout lacks either view, no global layout listener is added and
            // globalLayoutListener keeps its earlier value.
            if (scrollView != null && caseRatioView != null) {
                ScrollLayoutListener listener = new ScrollLayoutListener(scrollView, caseRatioView);
                globalLayoutListener = listener;
                ViewTreeObserver vto = scrollView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener lst = globalLayoutListener;
                vto.addOnGlobalLayoutListener(lst);
            }
        }
    }

    @Override
    public final void unbind(HolderRegistry registry) {
        // Unbinding clears typed text and hides any error, matching the state onBind starts from.
        passwordField.setText("");
        setErrorState(false);
        setErrorState(false);
    }

    @Override
    protected final byte[] toBytes(Object data) {
        // No byte form is produced; the cast only enforces the renderer type.
        InlineAuthRenderer dt = (InlineAuthRenderer) data;
        return null;
    }

    // ── Helper methods ──────────────────────────────────────────────────
    public final void submitPassword() {
        // Empty text starts no verification, while the field is cleared either way; for example,
        // "abc" runs PasswordVerifyTask on the service's executor and "" only clears the field.
        EditText field = passwordField;
        String password = field.getText().toString();
        int length = password.length();
        if (length > 0) {
            PasswordVerifier service = signInService;
            AccountIdentity identity = accountIdentity;
            // The task gets this presenter and accountIdentity, so onBind must have run first.
            PasswordVerifyTask command = new PasswordVerifyTask(service, this, password, identity);
            Executor exec = service.executor;
            exec.execute(command);
        }
        field.setText("");
    }

    /**
     * Logs the failure with its cause, then clears inFlight so a later startSignIn can start a new
     * read.
     */
    public final void onEmailSentStatusError(Throwable t) {
        String msg = "Failed to get delegated unicorn sign in email sent status";
        String cls = "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter";
        String method = "sendSignInNotificationFeedback";
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), msg, cls, method, '\u02c7',
                "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", t);
        inFlight.set(false);
    }

    /**
     * Same reset as the email status error, so either failure reopens the startSignIn gate.
     */
    public final void onNotificationFeedbackError(Throwable t) {
        String msg = "Failed to send sign-in notification feedback";
        String cls = "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter";
        String method = "sendSignInNotificationFeedback";
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), msg, cls, method, '\u02d7',
                "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", t);
        inFlight.set(false);
    }

    // ── InlineAuthPresenter interface methods ───────────────────────────
    @Override
    public final void onPasswordVerifyError() {
        // Result code 2 marks a verify error; success uses 1.
        presenterCallbacks.finishWithResult(2);
    }

    @Override
    public final void onPasswordVerifyFailure() {
        // Log the visual element
        {
            // The failure is logged as a child element before VerifyFailureTask is queued on
            // uiExecutor to update the view.
            VisualElementRef ref = VisualElements.ref(281330);
            GeneratedMessageLite ps = VisualElementProto.DEFAULT_INSTANCE;
            LoggingEventBuilder b = (LoggingEventBuilder) ps.createBuilder();
            int id = ref.id;
            b.copyOnWrite();
            ((VisualElementProto) b.instance).bitField0 |= 2;
            ((VisualElementProto) b.instance).elementId = id;
            VisualElementProto proto = (VisualElementProto) b.build();
            ElementEvent event = new ElementEvent(proto, null);
            eventLogger.attachChildElement(event);
        }

        {
            VerifyFailureTask runnable = new VerifyFailureTask(this);
            uiExecutor.execute(runnable);
        }
    }

    @Override
    public final void onPasswordVerifySuccess() {
        // Log the visual element
        {
            VisualElementRef ref = VisualElements.ref(281331);
            GeneratedMessageLite ps = VisualElementProto.DEFAULT_INSTANCE;
            LoggingEventBuilder b = (LoggingEventBuilder) ps.createBuilder();
            int id = ref.id;
            b.copyOnWrite();
            ((VisualElementProto) b.instance).bitField0 |= 2;
            ((VisualElementProto) b.instance).elementId = id;
            VisualElementProto proto = (VisualElementProto) b.build();
            ElementEvent event = new ElementEvent(proto, null);
            eventLogger.attachChildElement(event);
        }

        // The host is told of success before the timestamp write and the sign-in status read
        // start, so neither delays the result.
        presenterCallbacks.finishWithResult(1);

        // Store the timestamp for the account, if one was given
        Long delegateId = pendingDelegateId;
        if (delegateId != null) {
            AccountDataStore store = accountStore;
            String gaiaId = (($AutoValue_AccountIdentity) accountIdentity).a;
            long timestamp = delegateId;
            Function fn = new TimestampWriter(gaiaId, timestamp);
            MappingFunction mapFn = input -> { return fn.apply(input); };
            AccountSession session = store.session;
            BoundFunction boundFn = new BoundFunction(session, mapFn);
            TaskDispatcher taskDispatcher = session.dispatcher;
            Executor directExec = MoreExecutors.directExecutor();
            // The write runs through the session's dispatcher, and its result is transformed by
            // WriteResultTransform on the completing thread.
            ListenableFuture future = taskDispatcher.submit(boundFn, directExec);
            WriteResultTransform callbackFn = new WriteResultTransform();
            long traceId = TaskWrapper.baseTime;
            ThreadLocal tracer = TraceRegistry.current;
            TraceState state = (TraceState) tracer.get();
            TraceSpan currentSpan = state.currentSpan;
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(state);
            }
            ContextPropagatingCallback cb = new ContextPropagatingCallback(currentSpan, callbackFn);
            ListenableFuture af = Futures.transform(future, cb, directExec);

            Executor bgExec = backgroundExecutor;
            TimestampErrorHandler errHandler = new TimestampErrorHandler();
            TimestampSuccessHandler successHandler = new TimestampSuccessHandler();
            Executor callbackEx = MoreExecutors.directExecutor();
            FutureCallbackAdapter cbAdapter = new FutureCallbackAdapter(successHandler, null, errHandler);
            ThreadStateHolder tsh = ThreadState.DEFAULT_HOLDER;
            ThreadState ts = tsh.first;
            ThreadState ts2 = tsh.second;
            TraceState state3 = (TraceState) tracer.get();
            TraceSpan currentSpan3 = state3.currentSpan;
            if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
                currentSpan3 = RootTrace.createRoot(state3);
            }
            TracedFutureCallback t4 = new TracedFutureCallback(currentSpan3, cbAdapter);
            // Success and error handlers run on backgroundExecutor; neither is given this
            // presenter.
            Futures.addCallback(af, t4, bgExec);
        }

        // false is passed, so the sign-in status handler is told not to show account recovery.
        startSignIn(false);
    }

    // ── Helpers ─────────────────────────────────────────────────────────
    public final void setErrorState(boolean isError) {
        // The error state swaps the field background drawable and shows or hides (0 VISIBLE, 8
        // GONE) the error container.
        int bgRes = isError ? 2131232810 : 2131232809;
        backgroundView.setBackgroundResource(bgRes);
        errorContainer.setVisibility(isError ? 0 : 8);
        // Only on error is the keyboard hidden and focus moved to the message, so the message is
        // what the user sees next.
        if (isError) {
            KeyboardUtils.hideKeyboard(passwordField);
            messageView.requestFocus();
        }
    }

    public final void loadIcon(ActionKind kind, ImageView view) {
        // This one kind uses a fixed drawable; every other kind goes through iconResolver.
        if (kind == ActionKind.GOOGLE_LOGO) {
            view.setImageResource(2131232382);
        } else {
            int resId = iconResolver.icons.resolve(kind);
            if (resId != 0) {
                view.setImageResource(resId);
            }
        }
    }

    public final void startSignIn(boolean showRecoverAccount) {
        // compareAndSet lets only one status read run at a time; a call made while inFlight is
        // true does nothing.
        if (inFlight.compareAndSet(false, true)) {
            AccountDataStore store = accountStore;
            String gaiaId = (($AutoValue_AccountIdentity) accountIdentity).a;
            boolean isEmpty = gaiaId.isEmpty();
            int idx = ArgumentChecks.sentinel;
            // An empty string from the identity is rejected with IllegalArgumentException before
            // any read starts.
            if (isEmpty) {
                throw new IllegalArgumentException();
            }
            // The read follows the account-data pattern in onBind: a session coroutine becomes a
            // future, SignInStatusReader maps it under the current or a new root span.
            Function fn = new SignInStatusReader(gaiaId);
            AccountSession session = store.session;
            CoroutineContext holder = CoroutineBridge.dispatcherOverride;
            SessionFunction sessionFn = new SessionFunction(session, null);
            ListenableFuture future = CoroutineBridge.toListenableFuture(session.coroutineContext, sessionFn);
            com.google.common.base.Function callback = input -> { return fn.apply(input); };
            Executor directExec = MoreExecutors.directExecutor();
            long traceId = TaskWrapper.baseTime;
            ThreadLocal tracer = TraceRegistry.current;
            TraceState state = (TraceState) tracer.get();
            TraceSpan currentSpan = state.currentSpan;
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(state);
            }
            ContextPropagatingCallback cpc = new ContextPropagatingCallback(currentSpan, callback);
            ListenableFuture af = Futures.transform(future, cpc, directExec);

            Executor bgExec = backgroundExecutor;
            SignInStatusErrorHandler errHandler = new SignInStatusErrorHandler(this);
            // The handler receives showRecoverAccount, so callers choose that behavior per call.
            SignInStatusHandler successHandler = new SignInStatusHandler(this, showRecoverAccount);
            Executor callbackEx = MoreExecutors.directExecutor();
            FutureCallbackAdapter cbAdapter = new FutureCallbackAdapter(successHandler, null, errHandler);
            ThreadStateHolder tsh = ThreadState.DEFAULT_HOLDER;
            ThreadState ts = tsh.first;
            ThreadState ts2 = tsh.second;
            TraceState state5 = (TraceState) tracer.get();
            TraceSpan currentSpan5 = state5.currentSpan;
            if (currentSpan5 == null || currentSpan5 == NoopTrace.INSTANCE) {
                currentSpan5 = RootTrace.createRoot(state5);
            }
            TracedFutureCallback t6 = new TracedFutureCallback(currentSpan5, cbAdapter);
            // Status callbacks run on backgroundExecutor, unlike the account-data callbacks in
            // onBind, which run on uiExecutor.
            Futures.addCallback(af, t6, bgExec);
        }
    }
}
