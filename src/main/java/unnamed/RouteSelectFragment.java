/*
 * Dialog fragment that drives a device picker through a shared DevicePickerController.
 * onCreateView fills the controller's context, handler, logger, view references and click
 * listeners and logs two events. onStart starts the session controller, listens for connectivity
 * changes and media router updates, and refreshes the route list; onStop undoes those
 * registrations. The controller field must be set before the view is created, because
 * onCreateView, onStart and onStop dereference it without a null check.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import androidx.fragment.app.DialogFragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;

public final class RouteSelectFragment extends DialogFragment {
    /**
     * Assigned from outside this class and shared with every click listener created in
     * onCreateView.
     */
    DevicePickerController controller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        DevicePickerController controller = this.controller;
        View view = paramLayoutInflater.inflate(R.layout.mdx_route_selector, paramViewGroup, false);
        // The context comes from the inflated view; onStart and onStop register and unregister the
        // network receiver on it.
        controller.context = view.getContext();
        // The handler is bound to the main looper whatever thread calls this.
        controller.handler = new Handler(Looper.getMainLooper());
        controller.eventLogger = controller.veLogger;
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        bdhp extension = CommandExtensions.extension;
        CommandExtensionValue defaultValue = CommandExtensionValue.defaultValue;
        bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(extension);
        // The extension must belong to Command; any other target message type aborts view creation
        // with IllegalArgumentException before any view is bound.
        if (extensionDescriptor.a != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            commandBuilder.copyOnWrite();
            // Sets the extension field to its default value on the builder's private copy.
            commandBuilder.a().l(extensionDescriptor.d, extensionDescriptor.c(defaultValue));
            EventLogger eventLogger = controller.eventLogger;
            AtomicInteger atomicInteger = ExperimentRegistry.counter;
            boolean b = true;
            // The logged flag is true only when the registry counter is exactly 1; for example, a
            // counter of 0 or 2 logs false.
            if (ExperimentRegistry.counter.get() != 1) {
                b = false;
            }
            eventLogger.log(new ExperimentValue(b, ExperimentRegistry.experiments, 27846, ExperimentsFlagsOwner.class.getName()), (Command)commandBuilder.build(), null);
            controller.scrollView = (ScrollView)view;
            controller.titleText = (TextView)view.findViewById(R.id.sheet_title);
            controller.routeListContainer = (LinearLayout)view.findViewById(R.id.mdx_route_list_container);
            // Starts empty with room for 10 recycled route views.
            controller.recycledViews = new ArrayList(10);
            // Each listener captures the same controller, so clicks act on the state filled in
            // here.
            controller.routeClickListener = new RouteSelectClickListener(controller);
            controller.emptyView = view.findViewById(R.id.mdx_route_list_empty_text_container);
            controller.emptyTitleText = (TextView)view.findViewById(R.id.mdx_route_list_empty_title_text);
            controller.emptySubtitleText = (TextView)view.findViewById(R.id.mdx_route_list_empty_subtitle_text);
            controller.emptySubtitleText.setOnClickListener(new EmptySubtitleClickListener(controller));
            controller.actionText = (TextView)view.findViewById(R.id.mdx_action_text);
            controller.bottomDivider = view.findViewById(R.id.bottom_divider);
            controller.bottomDivider.setOnClickListener(new SelectModeClickListener(controller));
            controller.footerView = view.findViewById(R.id.mdx_add_screen_button_container);
            controller.footerDivider = view.findViewById(R.id.mdx_add_screen_button_divider);
            controller.footerDivider.setOnClickListener(new AddScreenDividerClickListener(controller));
            view.findViewById(R.id.add_screen_button).setOnClickListener(new AddScreenClickListener(controller));
            EventLogger eventLogger2 = controller.eventLogger;
            ExperimentValue experimentValue = ExperimentRegistry.getExperiment(27852);
            InteractionLoggingProtoBuilder interactionLoggingProtoBuilder = (InteractionLoggingProtoBuilder) InteractionLoggingProto.DEFAULT_INSTANCE.createBuilder();
            int inGameId = experimentValue.id;
            interactionLoggingProtoBuilder.copyOnWrite();
            InteractionLoggingProto interactionLoggingProto = (InteractionLoggingProto) interactionLoggingProtoBuilder.instance;
            interactionLoggingProto.bitField |= 2;
            interactionLoggingProto.visualElementId = inGameId;
            // Logs the visual element from experiment entry 27852 once for each created view.
            eventLogger2.logEvent(new LoggedElement((InteractionLoggingProto) interactionLoggingProtoBuilder.build(), null));
            return view;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        DevicePickerController controller = this.controller;
        controller.sessionController.start();
        // The receiver is created once and reused, so the instance registered here is the same one
        // onStop unregisters.
        if (controller.networkReceiver == null) {
            controller.networkReceiver = new NetworkChangeReceiver(controller);
        }
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so broadcasts sent by other apps are not
        // delivered to this receiver.
        ContextCompat.registerReceiver(controller.context, controller.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 4);
        controller.updateNetworkState();
        ((MediaRouter) controller.deviceProvider.get()).c(controller.mediaRouter, controller.routerCallback, 1);
        controller.refreshRoutes();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DevicePickerController controller = this.controller;
        // This assumes onStart registered the receiver; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        controller.context.unregisterReceiver(controller.networkReceiver);
        ((MediaRouter) controller.deviceProvider.get()).d(controller.routerCallback);
        // The session controller is stopped last, mirroring onStart, where it is started first.
        controller.sessionController.stop();
    }
}
