/*
 * Handles a successful TV-found sign-in event; failed events are ignored. Requests of type 0 that
 * pass the signed-in check drive an ExpressTvSignInDrawerController. Depending on its stored
 * state, the handler only replaces that state, does nothing further, or runs a full flow. The full
 * flow stores the activity and request, aligns night mode, builds an express sign-in dialog
 * configuration, shows the dialog fragment, clamps the service timeout, logs the screen and its
 * elements and registers the controller. Requests of any other type show a seamless sign-in dialog
 * through the stack adapter.
 */
package com.google.android.apps.youtube.unplugged.mdx.tvsignin;

import android.content.Context;
import android.content.res.Configuration;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.base.Optional;
import unnamed.AccountsModel;
import unnamed.AvatarConfig;
import unnamed.FutureCancellingListener;
import unnamed.CancelableFeature;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ConfigBuilder;
import unnamed.ContinueListener;
import unnamed.CustomCancelableFeatureBuilder;
import unnamed.DialogConfigBuilder;
import unnamed.DialogTitle;
import unnamed.ElementTypes;
import unnamed.ElementsDialogScreen;
import unnamed.EventDelivery;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Flags;
import unnamed.ExpressSignInCallbacks;
import unnamed.ExpressSignInConfig;
import unnamed.ExpressSignInConfigBuilder;
import unnamed.ExpressSignInDialogFragment;
import unnamed.ExpressSignInDialogLauncher;
import unnamed.ExpressSignInParams;
import unnamed.ExpressTvSignInDrawerController;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import unnamed.FragmentHostActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.GoogleOwnersController;
import unnamed.InteractionLogger;
import unnamed.LightThemeConfig;
import unnamed.LoggedElement;
import unnamed.MdxLogging;
import unnamed.MdxService;
import unnamed.MdxTvFoundForSignInEvent;
import unnamed.OnEvent;
import unnamed.SchemaUtils;
import unnamed.SeamlessSignInDialog;
import unnamed.SignInLogData;
import unnamed.StackAdapter;
import unnamed.StringConcat;
import unnamed.ThemeAttributes;
import unnamed.TimeoutConfig;
import unnamed.TvSignInController;
import unnamed.TvSignInRequest;
import unnamed.VisualElementProto;
import unnamed.VisualElementProtoBuilder;
import unnamed.VisualElementRef;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableList;

public final class MdxTvFoundForSignInListener {
    /**
     * Used only to show the seamless sign-in dialog for request types other than 0.
     */
    private final StackAdapter stackAdapter;
    /**
     * Must be an ExpressTvSignInDrawerController at runtime, because the express branch casts it.
     */
    private final TvSignInController controller;
    /**
     * Supplies the dialog title string and becomes the controller's mdxSession in the full flow.
     */
    private final AppCompatActivity context;

    public MdxTvFoundForSignInListener(StackAdapter stackAdapter, TvSignInController controller, AppCompatActivity context) {
        this.stackAdapter = stackAdapter;
        this.controller = controller;
        this.context = context;
    }

    @OnEvent
    public void handleMdxTvFoundForSignInEvent(MdxTvFoundForSignInEvent result) {
        // An unsuccessful result ends the handler with no effect.
        if (result.success) {
            TvSignInRequest request = result.request;
            if (request.requestType == 0) {
                TvSignInController controller = this.controller;
                AppCompatActivity context = this.context;

                Object[] formatArgs = new Object[1];
                formatArgs[0] = request.session.getDisplayName();
                // The title embeds the session's display name through a format resource, and it is
                // built before the branches below are chosen.
                String title = context.getString(2132018042, formatArgs);

                // A request that fails isSignedInState stops here and nothing else happens.
                if (context != null && ExpressTvSignInDrawerController.isSignedInState(request)) {
                    ExpressTvSignInDrawerController mdxController = (ExpressTvSignInDrawerController) controller;
                    TvSignInRequest currentState = mdxController.state;
                    // True when a state already exists, its type is not 2, and the new request is
                    // for the same device. In that case the request only replaces the stored state
                    // and no dialog is built.
                    boolean mdxSessionChanged = currentState != null && currentState.requestType != 2 && mdxController.isSameDevice(request);
                    if (mdxSessionChanged) {
                        Object placeholder = MdxLogging.LOGGER;
                        mdxController.state = request;
                    } else if (mdxController.state != null && mdxController.state.requestType == 2) {
                        mdxController.isSameDevice(request);
                    } else {
                        // Full flow, taken when there is no stored state, or when the stored state
                        // has a type other than 2 and is for another device. Resetting cancelled
                        // starts the new attempt uncancelled.
                        mdxController.mdxSession = context;
                        mdxController.state = request;
                        mdxController.cancelled = false;
                        Object placeholder = MdxLogging.LOGGER;
                        mdxController.state.session.getDisplayName();

                        TvSignInRequest state = mdxController.state;
                        int requestType = state.requestType;
                        String tvName = state.name;
                        // The themed attribute's data is read from the activity, and only whether
                        // it is zero matters below.
                        int badgeColor = ThemeAttributes.resolve(mdxController.mdxSession, 2130969707, "MDX.tvsignin.ExpressTvSignInDrawerController").data;
                        Configuration configuration = mdxController.mdxSession.getResources().getConfiguration();
                        // 0x30 masks the night bits of uiMode and 16 is the night-off value, so
                        // this is true when the configuration is not in night mode.
                        boolean isSystemLightMode = (configuration.uiMode & 0x30) == 16;

                        // Align the local night mode with the themed attribute
                        if ((badgeColor != 0) != isSystemLightMode) {
                            // Runs only when the two disagree: mode 1 for a nonzero attribute,
                            // mode 2 for zero. For example, attribute 0 with a light configuration
                            // gives false != true, so mode 2 is applied.
                            mdxController.mdxSession.getDelegate().applyNightMode(badgeColor != 0 ? 1 : 2);
                        }

                        // The callbacks come from the controller's provider on each full flow, and
                        // a null result throws with a message.
                        ExpressSignInCallbacks expressSignInCallbacks = (ExpressSignInCallbacks) mdxController.provider.get();
                        FragmentHostActivity mdxSession = mdxController.mdxSession;

                        if (expressSignInCallbacks == null) {
                            throw new NullPointerException("Null expressSignInManager");
                        }

                        String tag = GoogleOwnersController.TAG;
                        AccountsModel accountsModel = expressSignInCallbacks.getAccountsModel();
                        // Owners reach the dialog as an Optional wrapping a controller built from
                        // the account model and the controller's clock.
                        GoogleOwnersController googleOwnersController = new GoogleOwnersController(
                                accountsModel,
                                mdxController.clock);
                        Optional owners = Optional.of(googleOwnersController);

                        ExpressSignInConfigBuilder builder0 = new ExpressSignInConfigBuilder();
                        ConfigBuilder defaultConfig = AvatarConfig.create();
                        Boolean.FALSE.booleanValue();
                        // This default display config is replaced by the built dialog
                        // configuration before builder0.build is called.
                        builder0.displayConfig = defaultConfig.build();
                        builder0.onContinueWithAccountListenerWithAsyncCallback = new ContinueListener(mdxController);

                        Optional absent = Optional.absent();
                        if (title == null) {
                            throw new NullPointerException("Null title");
                        }

                        ConfigBuilder dialogConfig = AvatarConfig.create();
                        DialogConfigBuilder dialogBuilder = (DialogConfigBuilder) dialogConfig;
                        dialogBuilder.subtitle = absent;
                        // The title carries only its text; its three other parts are absent, as is
                        // the subtitle.
                        DialogTitle dialogTitle = new DialogTitle(title, absent, absent, absent);
                        dialogBuilder.title = Optional.of(dialogTitle);

                        Context applicationContext = mdxController.mdxSession.getApplicationContext();
                        // Bound to the controller, this listener becomes the cancel callback of
                        // the feature built below, together with the single cancel string from
                        // resources.
                        FutureCancellingListener cancelListener = new FutureCancellingListener(mdxController);
                        CustomCancelableFeatureBuilder cancelBuilder = new CustomCancelableFeatureBuilder();
                        Object[] possibleCancelStrings = {
                                applicationContext.getResources().getString(2132018621)
                        };

                        // The list holds exactly one cancel string, so only index 0 is checked.
                        for (int i = 0; i <= 0; i++) {
                            if (possibleCancelStrings[i] == null) {
                                String concat = StringConcat.concatInt(i, "at index ");
                                throw new NullPointerException(concat);
                            }
                        }

                        // ImmutableList.copyOf rejects null elements, which the loop above catches
                        // first with an index-bearing message.
                        cancelBuilder.possibleCancelStringList = ImmutableList.copyOf(possibleCancelStrings);
                        cancelBuilder.onCancel = cancelListener;
                        CancelableFeature cancelableFeature = cancelBuilder.build();
                        dialogBuilder.cancelFeature = Optional.of(cancelableFeature);
                        LightThemeConfig lightThemeConfig = new LightThemeConfig();
                        dialogBuilder.themeConfig = Optional.of(lightThemeConfig);
                        Boolean.FALSE.booleanValue();
                        builder0.displayConfig = dialogConfig.build();
                        ExpressSignInConfig config = builder0.build();

                        FlagValues flagValues = mdxController.executor;
                        if (flagValues.startOffset + 115 >= 0) {
                            boolean enabled = Flags.state.enabled;
                        }
                        boolean enabled = Flags.state.enabled;
                        ConfigSource snapshot = flagValues.snapshot;
                        boolean flag;
                        // The flag falls back to false when there is no snapshot, when no entry
                        // exists for the id, or when the entry's valueCase is not 1. Only
                        // valueCase 1 reads the stored boolean.
                        if (snapshot != null) {
                            // A missing experiment config is replaced by the default instance
                            // before the lookup.
                            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig.getClass();
                            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45623004L);
                            if (experimentFlag == null) {
                                experimentFlag = null;
                            }
                            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                                flag = (Boolean) experimentFlag.value;
                            } else {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }

                        // The negated flag is passed, so an absent or non-boolean flag yields
                        // true.
                        ExpressSignInParams params = new ExpressSignInParams(
                                expressSignInCallbacks,
                                config,
                                owners,
                                !flag);

                        Context activityContext = mdxSession.getApplicationContext();
                        FragmentManager supportFragmentManager = mdxSession.getSupportFragmentManager();
                        // The launcher is stored in castSession and used right below to find or
                        // create the dialog fragment.
                        mdxController.castSession = new ExpressSignInDialogLauncher(activityContext, supportFragmentManager, params, mdxSession);
                        // Records the request type in the store with the constant 17 before the
                        // dialog is shown.
                        mdxController.store.record(mdxController.state.requestType, 17);

                        ExpressSignInDialogLauncher expressTvSignInDrawerController = mdxController.castSession;
                        FragmentManager fragmentManager = expressTvSignInDrawerController.fragmentManager;
                        String dialogTag = ExpressSignInDialogLauncher.TAG;
                        // Looking the fragment up by tag reuses one already registered, so a
                        // second dialog with the same tag is not added.
                        ExpressSignInDialogFragment fragment = (ExpressSignInDialogFragment) fragmentManager.findFragmentByTag(dialogTag);

                        // A newly created fragment is initialised by the launcher before the show
                        // check.
                        if (fragment == null) {
                            fragment = new ExpressSignInDialogFragment();
                            expressTvSignInDrawerController.initializeFragment(fragment);
                        }

                        FragmentHostActivity lifecycleOwner = expressTvSignInDrawerController.lifecycleOwner;
                        // Committing after the manager's state is saved would throw
                        // IllegalStateException, and a finishing activity or an already-added
                        // fragment needs no new transaction. A null lifecycle owner does not block
                        // showing.
                        if ((lifecycleOwner == null || !lifecycleOwner.isFinishing())
                                && !fragment.isAdded()
                                && !fragmentManager.isStateSaved()) {
                            fragment.dismissed = false;
                            fragment.shownByMe = true;

                            FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                            // Lets the FragmentManager reorder and merge the operations within
                            // this transaction.
                            fragmentTransaction2.setReorderingAllowed(true);
                            fragmentTransaction2.add(fragment, dialogTag);
                            fragmentTransaction2.commit();
                        }

                        MdxService mdxService = mdxController.flagsHelper;
                        // The controller keeps the service's raw timeout, and only the service is
                        // lowered. For example, 90000 against a maximum of 60000 sets the service
                        // to 60000 while timeoutMs stays 90000.
                        long timeoutMs = mdxController.timeoutMs = mdxService.getTimeoutMs();
                        TimeoutConfig timeoutConfig = mdxController.clock2;
                        if (timeoutMs > timeoutConfig.getMaxTimeoutMs()) {
                            mdxService.setTimeoutMs(timeoutConfig.getMaxTimeoutMs());
                        }

                        // Type 1 requests use screen id 108701; all others use 36382.
                        int screenId = mdxController.state.requestType == 1 ? 108701 : 36382;
                        InteractionLogger interactionLogger = mdxController.logger;
                        AtomicInteger atomicInteger = ElementTypes.state;
                        // e1 is true only when the shared ElementTypes state counter equals 1.
                        boolean e1 = ElementTypes.state.get() == 1 ? true : false;
                        ConcurrentHashMap concurrentHashMap = ElementTypes.registry;
                        String scope = ElementsDialogScreen.class.getName();
                        VisualElementRef visualElementRef = new VisualElementRef(e1, concurrentHashMap, screenId, scope);

                        TvSignInRequest request0 = mdxController.state;
                        SignInLogData screenData;
                        // Log data comes from the request's classification and its mapped request
                        // type; a null state would log with no data.
                        if (request0 != null) {
                            int classifyResult = SchemaUtils.classifyAlog(request0);
                            screenData = SchemaUtils.buildRequest(SchemaUtils.mapStatus(request0.requestType), classifyResult);
                        } else {
                            screenData = null;
                        }
                        // The screen is logged before any of its elements.
                        interactionLogger.logScreen(visualElementRef, null, screenData);

                        // Elements 36381 and 36380 are logged for every request in this flow;
                        // 108702 is logged only for type 1.
                        VisualElementRef visualElementRef2 = ElementTypes.forId(36381);
                        VisualElementProtoBuilder protoBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                        int elementId = visualElementRef2.id;
                        protoBuilder.copyOnWrite();
                        VisualElementProto proto = (VisualElementProto) protoBuilder.instance;
                        // Sets the presence bit that accompanies elementId, then stores the id, so
                        // the built proto carries it.
                        proto.presenceBits |= 2;
                        proto.elementId = elementId;
                        VisualElementProto builtProto = (VisualElementProto) protoBuilder.build();
                        LoggedElement element = new LoggedElement(builtProto, null);

                        TvSignInRequest request1 = mdxController.state;
                        SignInLogData elementData;
                        if (request1 != null) {
                            int classifyResult = SchemaUtils.classifyAlog(request1);
                            elementData = SchemaUtils.buildRequest(SchemaUtils.mapStatus(request1.requestType), classifyResult);
                        } else {
                            elementData = null;
                        }
                        // Each element is attached to the logger before it is reported as shown.
                        interactionLogger.attachElement(element);
                        interactionLogger.logElementShown(element, elementData);

                        VisualElementRef visualElementRef3 = ElementTypes.forId(36380);
                        VisualElementProtoBuilder protoBuilder2 = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                        int elementId2 = visualElementRef3.id;
                        protoBuilder2.copyOnWrite();
                        VisualElementProto proto2 = (VisualElementProto) protoBuilder2.instance;
                        proto2.presenceBits |= 2;
                        proto2.elementId = elementId2;
                        VisualElementProto builtProto2 = (VisualElementProto) protoBuilder2.build();
                        LoggedElement element2 = new LoggedElement(builtProto2, null);

                        TvSignInRequest request2 = mdxController.state;
                        SignInLogData elementData2;
                        if (request2 != null) {
                            int classifyResult = SchemaUtils.classifyAlog(request2);
                            elementData2 = SchemaUtils.buildRequest(SchemaUtils.mapStatus(request2.requestType), classifyResult);
                        } else {
                            elementData2 = null;
                        }
                        interactionLogger.attachElement(element2);
                        interactionLogger.logElementShown(element2, elementData2);

                        // The extra element is added only when the stored request type is 1,
                        // matching the screen id chosen above.
                        if (mdxController.state.requestType == 1) {
                            VisualElementRef visualElementRef4 = ElementTypes.forId(108702);
                            VisualElementProtoBuilder protoBuilder3 = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                            int elementId3 = visualElementRef4.id;
                            protoBuilder3.copyOnWrite();
                            VisualElementProto proto3 = (VisualElementProto) protoBuilder3.instance;
                            proto3.presenceBits |= 2;
                            proto3.elementId = elementId3;
                            VisualElementProto builtProto3 = (VisualElementProto) protoBuilder3.build();
                            LoggedElement element3 = new LoggedElement(builtProto3, null);

                            TvSignInRequest request3 = mdxController.state;
                            SignInLogData elementData3 = null;
                            if (request3 != null) {
                                int classifyResult = SchemaUtils.classifyAlog(request3);
                                elementData3 = SchemaUtils.buildRequest(SchemaUtils.mapStatus(request3.requestType), classifyResult);
                            }
                            interactionLogger.attachElement(element3);
                            interactionLogger.logElementShown(element3, elementData3);
                        }

                        // The controller is registered with prefs under its runtime class only at
                        // the end of the full flow, so the state-only and type-2 branches never
                        // register it.
                        mdxController.prefs.register(controller, controller.getClass(), EventDelivery.DEFAULT);
                    }
                }
            } else {
                // Any successful request of a type other than 0 shows the seamless dialog, and the
                // signed-in check is not applied.
                this.stackAdapter.showDialog(new SeamlessSignInDialog(), SeamlessSignInDialog.TAG);
            }
        }
    }
}
