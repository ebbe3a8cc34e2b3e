/*
 * Dialog fragment that hosts the account sign-in flow. onCreate restores the inProgress flag and
 * an optional serialized endpoint command, and onCreateView builds an AccountListView plus an
 * AccountSignInPresenter that reports status back to this fragment. onResume registers with the
 * event bus and begins the presenter. A SignInEvent dismisses the dialog, dismissal cancels the
 * presenter's run, and onSaveInstanceState persists the presenter's flag and the endpoint bytes.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SignInDialogFragment extends DialogFragment implements StatusListener {
    public ErrorReporter eventBus;
    public ExecutorLoaderTask dataSyncSource;
    public EventBus lifecycleHub;
    public InteractionLogger loggingHandler;
    public ImageLoader clock;
    public AccountHelper accountSource;
    public SignInRequester requestDispatcher;
    public Scheduler scheduler;
    public IdentityProvider identityProvider;
    public AccountComponent executors;
    public CommandHandlerDispatcher endpointResolver;
    public ClickTracker clickTracker;
    public ResourceProvider resourceProvider;
    public IdentityQueueFactory registry;
    /**
     * Restored in onCreate and passed into the presenter at view creation; set true on resume and
     * false on a SignInEvent.
     */
    private boolean inProgress;
    private AccountSignInPresenter presenter;
    /**
     * Command parsed from the "endpoint" bytes; it stays null when the key is missing or parsing
     * fails, and it is written back on save.
     */
    private Command endpoint;

    /**
     * Delivered only between onResume and onPause, while the fragment is registered.
     * dismissAllowingStateLoss lets the dialog close even after its state has been saved.
     */
    @Subscribe
    public void handleSignInEvent(SignInEvent signInEvent) {
        this.inProgress = false;
        super.dismissAllowingStateLoss();
    }

    /**
     * Republishes a presenter status on the lifecycle bus: the event goes through deliver and is
     * also scheduled as a wrapped EventDispatcher task under the default key.
     */
    @Override
    public final void onStatusChanged(StatusEvent statusEvent) {
        EventBus eventBus = this.lifecycleHub;
        Object token = EventBus.defaultKey;
        statusEvent.getClass().getSimpleName();
        eventBus.deliver(statusEvent);
        EventHolder holder = eventBus.holder;
        eventBus.schedule(TaskWrapper.wrap(new EventDispatcher(eventBus, token, statusEvent)), false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority; on first creation the fragment arguments supply inProgress
        // and the endpoint.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.inProgress = bundle.getBoolean("inProgress", false);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps that style's default theme.
        setStyle(1, 0);
        if (bundle.containsKey("endpoint")) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Parsed with an empty extension registry; a malformed payload leaves endpoint
                // null.
                byte[] byteArray = bundle.getByteArray("endpoint");
                byteArray.getClass();
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                this.endpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(byteArray, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Command endpoint = this.endpoint;
        EndpointExtension extension;
        if (endpoint == null) {
            extension = null;
        } else {
            extension = (EndpointExtension) endpoint.getExtension(EndpointExtensions.endpoint);
        }
        Command command;
        // The presenter gets the endpoint extension's command as its override only when bit 2 is
        // set. Otherwise the override is null, and routing falls back to each payload's own
        // metadata.
        if (extension != null && (extension.bits & 2) != 0) {
            Command extensionCommand = extension.command;
            command = extensionCommand == null ? Command.defaultInstance : extensionCommand;
        } else {
            command = null;
        }
        AccountListView accountListView = new AccountListView(getActivity(), this.eventBus, this.loggingHandler, this.clock, this.scheduler, this.resourceProvider);
        this.presenter = new AccountSignInPresenter(accountListView, getActivity(), this.accountSource, this.dataSyncSource, this.executors, this.identityProvider, this.requestDispatcher, this.registry, this, command, this.endpointResolver, this.inProgress, this.clickTracker);
        // The view reports to the presenter, and the presenter reports status back to this
        // fragment as its StatusListener.
        accountListView.listener = this.presenter;
        InteractionLogger logger = this.loggingHandler;
        AtomicInteger counter = ElementTypes.counter;
        logger.log(new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.rootElement, 14586, ElementsDialogScreen.class.getName()), this.endpoint, null);
        return accountListView.view;
    }

    /**
     * Clearing the dismiss listener before the view is destroyed stops the dialog from reporting a
     * dismissal to this fragment during teardown.
     */
    @Override
    public final void onDestroyView() {
        ((CallbackQueue) this.presenter.subscription).callback = null;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The run is cancelled either way.
        super.onDismiss(dialogInterface);
        // cancelPending sends CANCELLED only if the presenter still has a run in progress.
        this.presenter.cancelPending();
    }

    @Override
    public final void onPause() {
        // Unregistering stops SignInEvent delivery while paused.
        this.lifecycleHub.unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Each resume restarts the presenter's request; the presenter reports STARTED only if its
        // own flag was false.
        super.onResume();
        this.inProgress = true;
        EventBus eventBus = this.lifecycleHub;
        eventBus.register(this, getClass(), EventBus.defaultKey);
        this.presenter.begin();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's flag, which cancelPending may have cleared, rather than this
        // fragment's own copy.
        outState.putBoolean("inProgress", this.presenter.inProgress);
        if (this.endpoint != null) {
            outState.putByteArray("endpoint", this.endpoint.toByteArray());
        }
    }
}
