/*
 * Runs a multi-page signup flow. It gets a browse response, either from the launching intent or by
 * fetching the main feed, and stores the response's flow renderer under an integer key. It then
 * pushes one fragment per flow item onto a fragment stack. Transaction callbacks either fetch the
 * main feed again or show a message fragment. A browse result with no flow items ends the activity
 * with RESULT_OK and the serialized response. A transparent fragment serves as a spinner while
 * work is in flight, and transactions requested while paused are held until onPostResume
 * dispatches them.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ViewSwitcher;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protos.youtube.api.innertube.CompleteTransactionActionOuterClass;
import com.google.protos.youtube.api.innertube.ShowTransactionMessageActionOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedTransactionMessageRendererOuterClass;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import unnamed.TransactionAction;
import unnamed.TransactionPayload;
import unnamed.TransactionResult;
import unnamed.ProtoMessage;
import unnamed.ProtoExtensionResult;
import unnamed.YpcWelcomeRenderer;
import unnamed.RequestError;
import unnamed.PlaybackError;
import unnamed.FlowViewHolder;
import unnamed.FlowStateFactory;
import unnamed.FlowErrorFactory;
import unnamed.ToastEvent;
import unnamed.WelcomeFragment;
import unnamed.ActivityComponent;
import unnamed.ExitableFragment;
import unnamed.FlowFragment;
import unnamed.FlowFragmentFactory;
import unnamed.FlowRendererStore;
import unnamed.TransactionFragment;
import unnamed.OnboardingFragment;
import unnamed.MessageFragment;
import unnamed.FlowController;
import unnamed.BaseActivity;
import unnamed.TransparentFragment;
import unnamed.HasComponent;
import unnamed.SupportLinkLauncher;
import unnamed.HelpLauncher;
import unnamed.fh;
import unnamed.FragmentTransition;
import unnamed.FragmentStack;
import unnamed.BrowseLauncher;
import unnamed.BrowseRequest;
import unnamed.BrowseRequestImpl;
import unnamed.BrowseRequestBuilder;
import com.google.common.base.Preconditions;
import unnamed.HelpTopic;
import unnamed.BrowseController;
import unnamed.SupportPageRequest;
import unnamed.YpcTransactionListener;
import unnamed.DisplayUtil;
import unnamed.ActivityResultStarter;
import unnamed.InteractionLoggerHolder;
import unnamed.ActivityResultListener;
import unnamed.ResultListener;
import unnamed.ActivityResultCallbacks;
import unnamed.FlowInitializer;
import unnamed.EventBus;
import unnamed.BackPressInterceptor;
import unnamed.RequestOptions;
import unnamed.TransactionDispatcher;
import unnamed.EventStreamProvider;
import unnamed.ProtoPayload;
import unnamed.FlowCallbacks;
import unnamed.ProtoEventStream;
import unnamed.LoggingEvent;
import unnamed.sk;
import unnamed.tc;
import unnamed.BrowseResult;
import unnamed.ComponentLookup;
import unnamed.vpf;
import unnamed.vpj;
import unnamed.wms;
import unnamed.wno;
import unnamed.RendererContainer;
import unnamed.wpk;
import unnamed.Command;
import unnamed.FlowItem;
import unnamed.FlowRenderer;
import unnamed.FlowEntry;
import unnamed.BrowseEndpoint;
import unnamed.ResponseItem;

/**
 * Activity that runs the onboarding flow and its YPC transactions.
 */
public class FlowActivity extends BaseActivity
    implements
        BrowseLauncher,
        HasComponent,
        SupportLinkLauncher,
        HelpLauncher,
        InteractionLoggerHolder,
        BackPressInterceptor,
        YpcTransactionListener,
        FlowCallbacks,
        ActivityResultStarter,
        ResultListener {
  private static final vpj logger = vpj.a();
  public FlowController flowManager;
  public FragmentStack fragmentManager;
  public IdentityProvider identityProvider;
  public AccountProvider accountProvider;
  public BrowseController browseController;
  public EventBus eventBus;
  /**
   * Map from flow key to FlowRenderer. Keys start at 1. Within this class it is cleared only on a
   * fresh create (no saved state), so a recreated activity keeps its entries.
   */
  public FlowRendererStore flowRenderers;
  public Provider interactionLoggerProvider;
  public TransactionDispatcher transactionDispatcher;

  private ViewSwitcher flowSwitcher;
  private FlowViewHolder flowViewHolder;
  private ActivityResultCallbacks activityResultCallbacks;
  /**
   * Non-null while a browse is outstanding. startBrowse ignores new calls until onSuccess,
   * onFailure, onPause or onStop sets it back to null.
   */
  private BrowseRequest browseRequest;
  private ProtoEventStream interactionLogger;

  /**
   * Canonical class names of fragments that back navigation jumps over as a group. onCreate fills
   * it with the transaction and onboarding fragment types.
   */
  private Set<String> skippableFragmentNames = new HashSet<>();
  /**
   * Tag of the most recently pushed fragment. It is written to and read from the saved instance
   * state across recreation.
   */
  private String rootTransactionTag = null;
  /**
   * Tag returned by the push onto an empty stack. Backing onto this fragment cancels the flow
   * instead of popping to it.
   */
  private String firstFragmentTag = null;

  /**
   * Welcome renderer taken from the latest transaction payload that carried one. It is attached to
   * the result intent when the flow ends.
   */
  private YpcWelcomeRenderer ypcWelcomeRenderer;

  // For YPC SDK
  private boolean resumed = false;
  /**
   * Transaction received while not resumed. Only the latest one is kept, and onPostResume
   * dispatches it once and then clears it.
   */
  private Command pendingTransaction = null;

  /**
   * Starts a browse for browseId with this activity as listener. When showSpinner is set, a tagged
   * transparent fragment is pushed first, and onSuccess dismisses it.
   */
  @Override
  public final void startBrowse(
      String browseId, String params, BrowseEndpoint continuationEndpoint, boolean showSpinner) {
    if (browseRequest != null) {
      return;
    }
    if (showSpinner) {
      TransparentFragment transparentFragment = new TransparentFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("transparent_key", true);
      transparentFragment.setArguments(bundle);
      fragmentManager.addTagged(transparentFragment, TransparentFragment.TAG);
    }

    BrowseRequestBuilder builder = new BrowseRequestBuilder(browseId);
    builder.continuationEndpoint = continuationEndpoint;
    builder.requestMode = 2;
    builder.params = params;
    builder.requestOptions = RequestOptions.DEFAULT;
    builder.listener = this;
    // The request is stored before it starts, so the guard above also rejects calls that arrive
    // before its response.
    BrowseRequestImpl request = (BrowseRequestImpl) (browseRequest = builder.build(this));
    // The request is started on the request handler.
    Handler handler = BrowseRequestImpl.handler;
    handler.post(() -> request.start());
  }

  @Override
  public final Object getComponent() {
    return (ActivityComponent) ComponentLookup.find(this, ActivityComponent.class);
  }

  /**
   * Loads the support article through the browse controller, passing the identity and account
   * providers for the signed-in user.
   */
  @Override
  public final void launchSupportPage(String articleCode) {
    Uri baseHelpUri = Uri.parse("https://support.google.com/youtubetv");
    browseController.load(
        null,
        new SupportPageRequest(articleCode, baseHelpUri, this, identityProvider, accountProvider));
  }

  @Override
  public final void launchHelp(HelpTopic helpTopic) {
    // A null topic falls back to HelpTopic.DEFAULT. Its id is then loaded the same way
    // launchSupportPage loads an article code.
    if (helpTopic == null) {
      helpTopic = HelpTopic.DEFAULT;
    }
    Uri baseHelpUri = Uri.parse("https://support.google.com/youtubetv");
    browseController.load(
        null,
        new SupportPageRequest(
            helpTopic.id, baseHelpUri, this, identityProvider, accountProvider));
  }

  /**
   * Does nothing when no spinner fragment is on the stack, so callers need not track whether one
   * was shown.
   */
  private final void dismissTransparentFragment() {
    if (fragmentManager.findByTag(TransparentFragment.TAG) != null) {
      TransparentFragment transparentFragment =
          (TransparentFragment) fragmentManager.findByTag(TransparentFragment.TAG);
      transparentFragment.dismiss(true, false);
    }
  }

  /**
   * Stores the {@link FlowRenderer} extracted from the InnerTube response into memory, and returns
   * a int key associated with it for future reference.
   */
  private final int storeFlowRenderer(BrowseResponseModel response) {
    // Stays 1 when the response has no flow renderer. In that case nothing is stored.
    int flowKey = 1;
    if (response != null && response.proto != null) {
      ResponseItem flowItem = response.proto.flowItem;
      // 97673187 marks a response that carries a flow renderer.
      if ((flowItem == null ? ResponseItem.DEFAULT_INSTANCE : flowItem).typeId == 97673187) {
        ResponseItem item = response.proto.flowItem;
        if (item == null) {
          item = ResponseItem.DEFAULT_INSTANCE;
        }
        FlowRenderer flowRenderer =
            item.typeId == 97673187 ? (FlowRenderer) item.value : FlowRenderer.DEFAULT_INSTANCE;
        // The key grows with the map size: an empty map gives key 1, and a map with three
        // renderers gives key 4.
        flowKey = 1 + flowRenderers.renderers.size();
        flowRenderers.renderers.put(flowKey, flowRenderer);
      }
    }
    return flowKey;
  }

  /**
   * Logs an error and returns null for an unknown key. Callers treat null as a failed navigation.
   */
  private final FlowRenderer getFlowRenderer(int flowKey) {
    FlowRenderer flowRenderer = (FlowRenderer) flowRenderers.renderers.get(flowKey);
    if (flowRenderer == null) {
      ((vpf) ((vpf) logger.b())
              .a(
                  "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                  "getFlowRenderer",
                  414,
                  "FlowActivity.java"))
          .a("Cannot find flowKey=%s. Flow Navigation fails.", flowKey);
    }

    return (FlowRenderer) flowRenderers.renderers.get(flowKey);
  }

  @Override
  public final ProtoEventStream getInteractionLogger() {
    // Fails fast if a fragment asks before onCreate has obtained the logger.
    Preconditions.checkNotNull(
        interactionLogger,
        "interactionLogger should not be null when fragment asks for it.",
        new Object[0]);
    return interactionLogger;
  }

  @Override
  public final boolean consumeBackPress() {
    // While a callback is registered for request code 906, a back press finishes that child
    // activity instead of affecting this flow.
    if (activityResultCallbacks != null
        && activityResultCallbacks.callbacks != null
        && activityResultCallbacks.callbacks.get(906) != null) {
      finishActivity(906);
      return true;
    }
    return false;
  }

  /**
   * A null response does nothing. Otherwise it logs the response payload, shows the switcher's
   * first child and opens page 0 of the stored flow.
   */
  private final void showFlowFromResponse(BrowseResponseModel response, int flowKey) {
    if (response != null) {
      wno payload = response.proto.payload;
      int size = payload.a();
      byte[] bytes;
      if (size != 0) {
        bytes = new byte[size];
        payload.a(bytes, 0, 0, size);
      } else {
        bytes = wpk.b;
      }
      interactionLogger.logPayload(new ProtoPayload(bytes));
      flowSwitcher.setDisplayedChild(0);
      navigateTo(0, flowKey);
    }
  }

  @Override
  public final void navigateTo(int pageIndex, int flowKey) {
    ((vpf) ((vpf) logger.f())
            .a(
                "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                "navigateTo",
                354,
                "FlowActivity.java"))
        .a("showing flow item %d", pageIndex);

    // The flow command is set from the renderer only while the flow manager has no entries. Later
    // navigations keep the command that is already set.
    FlowEntry[] entries = flowManager.getEntries();
    if (entries == null) {
      FlowRenderer flowRenderer = getFlowRenderer(flowKey);
      flowManager.setFlowCommand(flowRenderer != null ? flowRenderer.command : null);
    }

    startFragment(FlowFragmentFactory.create(getFlowItem(pageIndex, flowKey), flowKey, getFlowKey()));
  }

  /**
   * Returns null, after logging, for an unknown key or an index outside 0 to items.size()-1. For
   * example, index 3 of a three-item flow is rejected.
   */
  private FlowItem getFlowItem(int flowIndex, int flowKey) {
    FlowRenderer flowRenderer = getFlowRenderer(flowKey);
    if (flowRenderer == null) {
      return null;
    }
    if (flowIndex < 0 || flowIndex >= flowRenderer.items.size()) {
      ((vpf) ((vpf) logger.b())
              .a(
                  "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                  "getFlowItem",
                  435,
                  "FlowActivity.java"))
          .a("flowIndex out of bound=%s. Flow Navigation fails.", flowIndex);
      return null;
    }

    return (FlowItem) flowRenderer.items.get(flowIndex);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Registered callbacks get the first chance at the result. The superclass sees it only when no
    // callbacks exist or handleResult returns false.
    if (activityResultCallbacks == null || !activityResultCallbacks.handleResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    // The top fragment may consume back itself. A stack of one then cancels the flow, and deeper
    // stacks skip any run of skippable fragments below the top.
    fh topFragment = fragmentManager.top();
    if (topFragment instanceof ExitableFragment) {
      boolean consumed = ((ExitableFragment) topFragment).consumeBack();
      if (consumed) {
        return;
      }
    }

    if (fragmentManager.size() == 1) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    if (fragmentManager.size() >= 2) {
      String name = null;
      // Walks down from just under the top while names are skippable, keeping the deepest one in
      // the run. If the two fragments under the top are skippable and the next is not, name ends
      // as the lower of the two.
      for (int i = fragmentManager.size() - 2; i >= 0; i--) {
        String fragmentName = fragmentManager.at(i).d();
        if (skippableFragmentNames.contains(fragmentName)) {
          // skippable
          name = fragmentName;
        } else {
          break;
        }
      }

      // If the deepest skipped fragment is the first one pushed, there is nothing before it to
      // return to, so the flow is cancelled. Otherwise the stack pops to it with popTo.
      if (name != null) {
        if (name.equals(firstFragmentTag)) {
          setResult(RESULT_CANCELED);
          finish();
        } else {
          fragmentManager.popTo(name);
        }
        return;
      }
    }

    // There is no skippable run directly under the top, so default back handling applies.
    super.onBackPressed();
  }

  @Override
  public final void onBeforeTransactionStart() {
    ((vpf) ((vpf) logger.f())
            .a(
                "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                "onBeforeYpcTransactionStart",
                527,
                "FlowActivity.java"))
        .a("before YPC transaction start.");
    // Skipped when a spinner is already present, so repeated transaction starts do not stack
    // spinners.
    if (fragmentManager.findByTag(TransparentFragment.TAG) == null) {
      TransparentFragment transparentFragment = new TransparentFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("transparent_key", true);
      transparentFragment.setArguments(bundle);
      fragmentManager.addTagged(transparentFragment, TransparentFragment.TAG);
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DisplayUtil.configure(this);
    overridePendingTransition(0, 0);
    // A recreation only restores the saved tag. A fresh start runs the initializer and empties the
    // renderer map.
    if (savedInstanceState != null) {
      rootTransactionTag = savedInstanceState.getString("root_transaction_tag_key");
    } else {
      FlowInitializer.initialize(this, injector.get(), FlowStateFactory.INSTANCE, FlowErrorFactory.INSTANCE);
      flowRenderers.renderers.clear();
    }

    if (this.f == null) {
      this.f = sk.a(this, this);
    }
    this.f.a(R.layout.flow_activity);
    if (this.f == null) {
      this.f = sk.a(this, this);
    }
    tc switcherDelegate = (tc) this.f;
    switcherDelegate.f();
    flowSwitcher = (ViewSwitcher) switcherDelegate.g.findViewById(R.id.flow_switcher);
    if (this.f == null) {
      this.f = sk.a(this, this);
    }
    tc containerDelegate = (tc) this.f;
    containerDelegate.f();
    View flowContainerView = containerDelegate.g.findViewById(R.id.flow_container);
    flowViewHolder = new FlowViewHolder(flowContainerView);
    // These two fragment types are jumped over together by onBackPressed.
    skippableFragmentNames.add(TransactionFragment.class.getCanonicalName());
    skippableFragmentNames.add(OnboardingFragment.class.getCanonicalName());
    // Must run before any fragment calls getInteractionLogger, which fails on a null logger.
    interactionLogger = ((EventStreamProvider) interactionLoggerProvider).get();
    interactionLogger.logEvent(LoggingEvent.START, null);

    flowManager.setRefreshParams(getIntent().getStringExtra("unplugged.refresh.browse.params"));
    flowManager.start();

    // A response passed in the intent is shown without a network request. It is ignored when
    // renderers are already stored, so a recreated activity does not restart the flow.
    if (getIntent().hasExtra("unplugged.flow.browse.response")) {
      BrowseResponseModel response =
          getIntent().getParcelableExtra("unplugged.flow.browse.response");
      if (flowRenderers.renderers.isEmpty()) {
        int flowKey = storeFlowRenderer(response);
        showFlowFromResponse(response, flowKey);
      }
    } else {
      // Without a passed-in response, the flow is fetched from the main browse id without a
      // spinner.
      startBrowse("FEunplugged_main", null, null, false);
    }
  }

  @Override
  public final void onFailure(PlaybackError error) {
    // Cleared before finishing so that no stale request blocks startBrowse. A failed browse ends
    // the whole flow with RESULT_CANCELED.
    browseRequest = null;
    ((vpf) ((vpf) logger.b())
            .a(
                "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                "onFailure",
                344,
                "FlowActivity.java"))
        .a("Browse request failed: %s", error.getMessage());
    setResult(RESULT_CANCELED, null);
    finish();
  }

  @Override
  public final void onResultError(RequestError requestError) {
  }

  @Override
  protected final void onPause() {
    // Once resumed is false, setPendingTransaction defers dispatch. Detaching the listener and
    // dropping the request stops this activity from receiving that browse's result, and nothing
    // here restarts it.
    resumed = false;
    fragmentManager.pause();
    if (browseRequest != null) {
      ((BrowseRequestImpl) browseRequest).listener = null;
      browseRequest = null;
    }
    eventBus.unregister(browseController);
    eventBus.unregister(flowViewHolder);
    super.onPause();
  }

  @Override
  protected final void onResume() {
    // Explicit checks throw before registering a null target. Both registrations are undone in
    // onPause.
    if (browseController == null) {
      throw new NullPointerException("target cannot be null");
    }
    eventBus.register(browseController, browseController.getClass(), EventBus.defaultKey);
    if (flowViewHolder == null) {
      throw new NullPointerException("target cannot be null");
    }
    eventBus.register(flowViewHolder, flowViewHolder.getClass(), EventBus.defaultKey);
    resumed = true;
    fragmentManager.resume();
    super.onResume();
  }

  @Override
  protected final void onPostResume() {
    super.onPostResume();
    // Runs after super.onPostResume so the activity is fully resumed. Clearing the field
    // afterwards makes the transaction dispatch only once.
    Command transaction = pendingTransaction;
    if (transaction != null) {
      interactionLogger.logEvent(LoggingEvent.START, null);
      transactionDispatcher.dispatch(transaction, null);
      pendingTransaction = null;
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only a non-empty tag is saved. For an empty tag onCreate reads back null.
    if (!TextUtils.isEmpty(rootTransactionTag)) {
      outState.putString("root_transaction_tag_key", rootTransactionTag);
    }
  }

  @Override
  public final void setPendingTransaction(Command transaction) {
    // While resumed, the transaction is dispatched at once after a START event. Otherwise it waits
    // in pendingTransaction, replacing any earlier one.
    if (resumed) {
      interactionLogger.logEvent(LoggingEvent.START, null);
      transactionDispatcher.dispatch(transaction, null);
    } else {
      pendingTransaction = transaction;
    }
  }

  @Override
  protected final void onStop() {
    // Same detachment as onPause, for a request started between pause and stop.
    if (browseRequest != null) {
      ((BrowseRequestImpl) browseRequest).listener = null;
      browseRequest = null;
    }
    super.onStop();
  }

  @Override
  public final void onSuccess(BrowseResult result) {
    BrowseResponseModel response = (BrowseResponseModel) result;
    // Clearing the request lets the next startBrowse run. The spinner is dismissed before either
    // outcome.
    browseRequest = null;
    dismissTransparentFragment();
    ResponseItem flowItem = response.proto.flowItem;
    if (flowItem == null) {
      flowItem = ResponseItem.DEFAULT_INSTANCE;
    }
    FlowRenderer flowRenderer =
        flowItem.typeId == 97673187 ? (FlowRenderer) flowItem.value : FlowRenderer.DEFAULT_INSTANCE;
    // No items means the flow is finished. The serialized response, plus the welcome renderer if a
    // transaction supplied one, goes back to the caller with RESULT_OK.
    if (flowRenderer.items.size() == 0) {
      ((vpf) ((vpf) logger.c())
              .a(
                  "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                  "onSuccess",
                  286,
                  "FlowActivity.java"))
          .a("No flow is detected from response. Flow has come to an end. Going home...");

      Intent contIntent = new Intent();
      Bundle contIntentExtras = new Bundle();
      if (response != null) {
        contIntentExtras.putByteArray("reusable_browse_response_key", response.proto.toByteArray());
        wms welcomeRenderer = ypcWelcomeRenderer;
        if (welcomeRenderer != null) {
          contIntentExtras.putByteArray("ypc_welcome_renderer_key", welcomeRenderer.toByteArray());
        }
      }
      contIntent.putExtras(contIntentExtras);
      setResult(RESULT_OK, contIntent);
      finish();
      return;
    }

    // Otherwise the new flow is stored under a fresh key and shown from its first page.
    int flowKey = storeFlowRenderer(response);
    showFlowFromResponse(response, flowKey);
  }

  @Override
  public final void showTransactionError() {
    // Both error callbacks clear the spinner and post a toast event on the bus, leaving the
    // current fragment in place.
    dismissTransparentFragment();
    eventBus.post(EventBus.defaultKey, new ToastEvent(getString(R.string.flow_transaction_error)), false);
  }

  @Override
  public final void showAccountError() {
    dismissTransparentFragment();
    eventBus.post(EventBus.defaultKey, new ToastEvent(getString(R.string.flow_account_error)), false);
  }

  @Override
  public final void onTransactionReady() {
    ((vpf) ((vpf) logger.f())
            .a(
                "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                "onTransactionReady",
                537,
                "FlowActivity.java"))
        .a("YPC transaction ready");
  }

  @Override
  public final void onTransactionSuccess(TransactionResult result) {
    ((vpf) ((vpf) logger.f())
            .a(
                "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                "onTransactionSuccess",
                543,
                "FlowActivity.java"))
        .a("Transaction complete");
    TransactionPayload newPayload = null;
    // The payload is read only when bit 2 of flags is set, and a null payload then becomes
    // TransactionPayload.DEFAULT_INSTANCE.
    if ((result.flags & 2) != 0) {
      newPayload = result.payload != null ? result.payload : TransactionPayload.DEFAULT_INSTANCE;
    }
    // 127136399 marks a payload that carries a YPC welcome renderer.
    if (newPayload != null && newPayload.typeId == 127136399) {
      ypcWelcomeRenderer = (YpcWelcomeRenderer) newPayload.value;
    }
    // After a successful transaction the main feed is browsed again, and onSuccess either shows
    // the next flow or ends the activity.
    startBrowse("FEunplugged_main", null, null, false);
  }

  @Override
  public final void dismissSpinner() {
    dismissTransparentFragment();
  }

  @Override
  public final void onTransactionResponse(TransactionAction response) {
    boolean hasCompleteTransactionAction = false;
    int actionType = response.actionType;
    TransactionPayload payload;
    // Each accessor falls back to its action type's DEFAULT_INSTANCE when actionType does not
    // match. A complete action therefore counts only for actionType 2 with bit 1 of its own flags
    // set.
    if (actionType != 3
        && ((actionType == 2
                    ? (CompleteTransactionActionOuterClass.CompleteTransactionAction)
                        response.action
                    : CompleteTransactionActionOuterClass.CompleteTransactionAction.DEFAULT_INSTANCE)
                .flags
            & 0x1)
            != 0) {
      hasCompleteTransactionAction = true;
      payload =
          (actionType == 2
                  ? (CompleteTransactionActionOuterClass.CompleteTransactionAction)
                      response.action
                  : CompleteTransactionActionOuterClass.CompleteTransactionAction.DEFAULT_INSTANCE)
              .payload;
      if (payload == null) {
        payload = TransactionPayload.DEFAULT_INSTANCE;
      }
    } else {
      payload = null;
    }
    if (payload != null && payload.typeId == 127136399) {
      ypcWelcomeRenderer = (YpcWelcomeRenderer) payload.value;
    }

    // A complete action rebrowses the main feed and keeps the spinner up. Any other response
    // clears the spinner first.
    if (hasCompleteTransactionAction) {
      startBrowse("FEunplugged_main", null, null, false);
    } else {
      dismissTransparentFragment();
      // Only actionType 3 with bit 1 set shows a message. Every other response is logged as
      // unexpected.
      if (((actionType == 3
                  ? (ShowTransactionMessageActionOuterClass.ShowTransactionMessageAction)
                      response.action
                  : ShowTransactionMessageActionOuterClass.ShowTransactionMessageAction.DEFAULT_INSTANCE)
              .flags
          & 0x1)
          != 0) {
        RendererContainer renderer =
            (actionType == 3
                    ? (ShowTransactionMessageActionOuterClass.ShowTransactionMessageAction)
                        response.action
                    : ShowTransactionMessageActionOuterClass.ShowTransactionMessageAction
                        .DEFAULT_INSTANCE)
                .renderer;
        // A null renderer falls back to ProtoMessage.DEFAULT_INSTANCE. If the message extension is
        // absent, the result is only logged and no fragment is shown.
        wms messageRenderer =
            (ProtoExtensionResult)
                (renderer == null ? ProtoMessage.DEFAULT_INSTANCE : renderer)
                    .getExtension(
                        UnpluggedTransactionMessageRendererOuterClass.unpluggedTransactionMessageRenderer);
        if (messageRenderer == null) {
          ((vpf) ((vpf) logger.b())
                  .a(
                      "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                      "onYPCHandleTransactionResponse",
                      609,
                      "FlowActivity.java"))
              .a("Empty message renderer: %s", (Object) null);
        } else {
          MessageFragment messageFragment = new MessageFragment();
          Bundle bundle = new Bundle();
          // The message renderer reaches the fragment as serialized bytes under renderer_key.
          bundle.putByteArray("renderer_key", messageRenderer.toByteArray());
          messageFragment.setArguments(bundle);
          startFragment(messageFragment);
        }
      } else {
        ((vpf) ((vpf) logger.b())
                .a(
                    "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                    "onYPCHandleTransactionResponse",
                    594,
                    "FlowActivity.java"))
            .a("Unexpected response: %s", response);
      }
    }
  }

  @Override
  public final void showFirstFragment() {
    startFragment(new WelcomeFragment());
  }

  @Override
  public final void showCommand(Command command) {
    // Wraps the command in a TransactionFragment, one of the types that back navigation jumps
    // over.
    startFragment(TransactionFragment.create(command));
  }

  @Override
  public final void startForResult(Intent intent, int requestCode, ActivityResultListener callback) {
    // The callback holder and its SparseArray are created lazily on first use.
    if (activityResultCallbacks == null) {
      activityResultCallbacks = new ActivityResultCallbacks();
    }
    // A second call with a request code that already has a callback is ignored entirely, and its
    // intent is not launched.
    if (activityResultCallbacks.callbacks == null || activityResultCallbacks.callbacks.get(requestCode) == null) {
      if (activityResultCallbacks.callbacks == null) {
        activityResultCallbacks.callbacks = new SparseArray<>();
      }

      activityResultCallbacks.callbacks.put(requestCode, callback);
      startActivityForResult(intent, requestCode, null);
    }
  }

  private final void startFragment(FlowFragment newFragment) {
    // A null fragment, for example from a bad flow key or index, is logged and nothing is pushed.
    if (newFragment == null) {
      ((vpf) ((vpf) logger.b())
              .a(
                  "com/google/android/apps/youtube/unplugged/features/onboarding/FlowActivity",
                  "startFragment",
                  385,
                  "FlowActivity.java"))
          .a("newFragment is null. Flow Navigation fails.");
      return;
    }
    boolean isFirstFragment;
    FragmentTransition transition;
    // The stack size picks the animation set. The first push uses one set, and every later push
    // uses another.
    if (fragmentManager.size() == 0) {
      isFirstFragment = true;
      transition =
          new FragmentTransition(
              2130772006,
              2130772008,
              2130772006,
              0);
    } else {
      isFirstFragment = false;
      transition =
          new FragmentTransition(
              2130772029,
              2130772031,
              2130772028,
              2130772032);
    }
    String pushTag = fragmentManager.push(R.id.flow_container, newFragment, transition);

    // Every push updates rootTransactionTag. Only the push onto an empty stack sets
    // firstFragmentTag.
    rootTransactionTag = pushTag;
    if (isFirstFragment) {
      firstFragmentTag = pushTag;
    }
  }
}
