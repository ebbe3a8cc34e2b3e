/*
 * Handles accessibility-focus commands for Litho components. createAction resolves the component's
 * view and checks the command's id. It returns a request that runs RootViewCheckRunnable only
 * while touch exploration is enabled; otherwise it returns a completed request. That runnable
 * calls the static findViewByIdentifier, a breadth-first search that flushes pending tree updates
 * in ElementsHostViews, asks their accessibility delegates and compares view tags. The Optional
 * controller is the WindowProvider that RootViewCheckRunnable uses as its second search root.
 * Unlike the other handlers here, describe reports thread mode 1.
 */
package unnamed;

import com.google.common.base.Optional;
import com.facebook.litho.ComponentContext;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

public final class TouchExplorationActionFactory implements ComponentCommandHandler {
    public final Optional controller;

    public TouchExplorationActionFactory(Optional controller) {
        this.controller = controller;
    }

    /**
     * Breadth-first search from view: views are added at the tail and taken from the head, and
     * null entries are skipped. It returns true at the first view that matches, and false once the
     * queue is empty.
     */
    public static boolean findViewByIdentifier(String str, View view) {
        Deque<View> queue = new ArrayDeque<>();
        queue.add(view);
        boolean found = false;
        while (true) {
            if (queue.isEmpty()) {
                break;
            }
            View current = queue.pollFirst();
            if (current != null) {
                if (current instanceof ElementsHostView) {
                    ElementsHostView hostView = (ElementsHostView) current;
                    DeferredTreeUpdate pendingUpdate = hostView.pendingUpdate;
                    if (pendingUpdate != null) {
                        NodeTreeSource treeSource = hostView.treeSource;
                        if (treeSource != null) {
                            // The tree is acquired in try-with-resources, so it is closed even if
                            // applying the update throws.
                            try (AutoCloseable tree = treeSource.acquire()) {
                                ElementsServices services = hostView.services;
                                // Run a scheduled tree update now so the accessibility nodes are current.
                                if (pendingUpdate.scheduled) {
                                    // The posted task is removed and scheduled is cleared first,
                                    // so the update runs here once and not again later from the
                                    // handler.
                                    pendingUpdate.handler.removeCallbacks(pendingUpdate.task);
                                    pendingUpdate.scheduled = false;
                                    pendingUpdate.lastRunTime = SystemClock.uptimeMillis();
                                    TreeRenderContext renderContext = TreeRenderContexts.from(services);
                                    // Without a render context nothing is applied, although the
                                    // scheduled task has already been cancelled.
                                    if (renderContext != null) {
                                        pendingUpdate.apply((NodeTreeProcessor) tree, renderContext);
                                    }
                                }
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {
                                // Checked exceptions, such as those from closing the tree, are
                                // wrapped in IllegalStateException; runtime ones are rethrown as
                                // they are.
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                    ViewAccessibilityDelegate delegate = ViewAccessibility.getDelegate(hostView);
                    if (delegate instanceof AccessibilityViewHolder) {
                        AccessibilityViewHolder accessibilityViewHolder = (AccessibilityViewHolder) delegate;
                        int identifier = accessibilityViewHolder.getIdentifier(str);
                        // -1 means the delegate does not know the id. A known id ends the whole
                        // search with isSupportedMode's answer, even when that answer is false, so
                        // the tag check below is never reached for that host.
                        if (identifier != -1) {
                            found = accessibilityViewHolder.isSupportedMode(identifier);
                            break;
                        }
                    }
                }
                // The tag is compared to str with equals, so an untagged view with a null tag
                // never matches. On a match, action 64 is performed and the search stops.
                if (str.equals(current.getTag(2131428228))) {
                    current.performAccessibilityAction(64, null);
                    found = true;
                    break;
                } else if (current instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) current;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        queue.add(viewGroup.getChildAt(i));
                    }
                }
            }
        }
        return found;
    }

    @Override
    public final CommandExtension getDescriptor() {
        return AccessibilityFocusCommand.extension;
    }

    @Override
    public final CommandHandlerConfig describe() {
        CommandHandlerConfigBuilder createBuilder = (CommandHandlerConfigBuilder) CommandHandlerConfig.defaultInstance.newBuilderForType();
        createBuilder.copyOnWrite();
        CommandHandlerConfig config = (CommandHandlerConfig) createBuilder.instance;
        // threadMode 1, unlike the 0 used by the clipboard and keyboard handlers; presence bit 1
        // marks the field as set.
        config.threadMode = 1;
        config.presenceBits |= 1;
        return (CommandHandlerConfig) createBuilder.build();
    }

    /**
     * The view comes from the supplier if there is one, else from the weak reference. If that
     * yields null, including a supplier returning null or a cleared reference, the view field is
     * used.
     */
    public final bvjr createAction(AccessibilityFocusCommand command, ComponentContext context) {
        ComponentViewContext viewContext = (ComponentViewContext) context;
        Supplier viewSupplier = viewContext.viewSupplier;
        View view;
        if (viewSupplier != null) {
            view = (View) viewSupplier.get();
        } else {
            WeakReference viewReference = viewContext.viewReference;
            if (viewReference != null) {
                view = (View) viewReference.get();
            } else {
                view = null;
            }
        }
        if (view == null) {
            view = viewContext.view;
        }
        bvjr request;
        // Without a view there is nothing to search, so a FailedRequest is returned instead of a
        // thrown exception.
        if (view == null) {
            IllegalStateException e = new IllegalStateException("Unable to locate the component's view.");
            request = new FailedRequest(e);
            Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        } else if ((command.presenceBits & 1) != 0 && !command.accessibilityId.isEmpty()) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getApplicationContext()
                    .getSystemService("accessibility");
            // The manager comes from the application context. Without touch exploration, or
            // without the service, the command is treated as done and no search runs.
            if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
                RootViewCheckRunnable rootViewCheckRunnable = new RootViewCheckRunnable(this, command, view);
                // The search runs only when the returned request runs RootViewCheckRunnable, not
                // while the request is being built.
                request = new ActionRequest(rootViewCheckRunnable);
            } else {
                request = CompletedRequest.INSTANCE;
            }
            Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        } else {
            IllegalArgumentException e = new IllegalArgumentException("No accessibility identifier has been provided.");
            request = new FailedRequest(e);
            Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        }
        return request;
    }

    @Override
    public final bvjr createActionFromObject(Object obj, ComponentContext context) {
        // The object must be an AccessibilityFocusCommand, or the cast throws ClassCastException.
        return createAction((AccessibilityFocusCommand) obj, context);
    }

    @Override
    public final bvjr createActionFromSubmessage(UpbCommandMessage submessage, ComponentContext context) {
        InvalidProtocolBufferException parseException;
        parse: {
            Object extensionValue;
            try {
                UpbMessage message = submessage.message;
                // Encodes the native submessage and parses it as a Command with an empty extension
                // registry, then reads the accessibility-focus extension.
                byte[] bytes = message.jniEncode(message.a, message.b.b);
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command) GeneratedLiteMessage.parseFrom(CommandOuterClass$Command.defaultInstance,
                        bytes, generatedRegistry);
                extensionValue = parsedCommand.getExtension(AccessibilityFocusCommand.extension);
            } catch (Throwable e) {
                // Only InvalidProtocolBufferException becomes a failed request; any other throwable
                // propagates to the caller.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    throw e;
                } catch (InvalidProtocolBufferException caught) {
                    parseException = caught;
                    break parse;
                }
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Only the protobuf exception is caught here, so other failures from the cast or
                // createAction propagate.
                return createAction((AccessibilityFocusCommand) extensionValue, context);
            } catch (InvalidProtocolBufferException caught) {
                parseException = caught;
            }
        }
        // The parse failure is returned inside a FailedRequest.
        FailedRequest failedRequest = new FailedRequest(parseException);
        Scheduler3 hook = ErrorReporter6.onRequestAssembly;
        return failedRequest;
    }
}
