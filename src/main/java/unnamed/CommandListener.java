/*
 * Turns tooltip lifecycle callbacks into renderer commands that run through the factory's command
 * router. onStart logs an impression for the renderer's tracking params and, when the extension
 * bit is set, runs every impression command. onAction picks the accept or dismiss command by
 * option and may also run the close command. Absent extension or command messages are replaced by
 * their default instances before use.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.Internal.ProtobufList;

final class CommandListener implements BindCallback {
    final TooltipProto renderer;
    final TooltipFactory factory;

    public CommandListener(TooltipFactory tooltipFactory, TooltipProto tooltipProto) {
        renderer = tooltipProto;
        factory = tooltipFactory;
    }

    @Override
    public final void onAction(Object obj, int option) {
        BaseComponent request = (BaseComponent)obj;
        TooltipProto renderer = this.renderer;
        Command command = null;

        // Option 1 selects the accept command (extension bit 4); every other option selects the
        // dismiss command (bit 8) and also triggers the close command.
        if (option == 1) {
            TooltipExtension extension = renderer.extension;
            if (((extension == null ? TooltipExtension.DEFAULT_INSTANCE : extension).bitField0 & 4) != 0) {
                TooltipExtension extension2 = renderer.extension;
                if (extension2 == null) {
                    extension2 = TooltipExtension.DEFAULT_INSTANCE;
                }
                Command acceptCommand = extension2.acceptCommand;
                if (acceptCommand == null) {
                    acceptCommand = Command.defaultInstance;
                }

                command = acceptCommand;
            }
        } else {
            TooltipExtension extension = renderer.extension;
            if (((extension == null ? TooltipExtension.DEFAULT_INSTANCE : extension).bitField0 & 8) != 0) {
                TooltipExtension extension2 = renderer.extension;
                if (extension2 == null) {
                    extension2 = TooltipExtension.DEFAULT_INSTANCE;
                }
                Command dismissCommand = extension2.dismissCommand;
                if (dismissCommand == null) {
                    dismissCommand = Command.defaultInstance;
                }

                command = dismissCommand;
            }

            // The close command runs immediately whenever renderer bit 0x10000 is set, even for
            // option 2, with a map holding only the renderer under the endpoint tag.
            if ((renderer.bitField0 & 0x10000) != 0) {
                TooltipFactory factory = this.factory;
                Command command2 = renderer.onCloseCommand;
                if (command2 == null) {
                    command2 = Command.defaultInstance;
                }

                CommandRouter router = factory.commandRouter;
                String tag = TrackingParams.TAG;
                Map map = new HashMap();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", renderer);

                router.execute(command2, map);
            }
        }

        // Option 2 suppresses the chosen command but not the close command above; for example
        // option 3 runs both dismiss and close, while option 2 runs only close.
        if (command != null) {
            if (option != 2) {
                TooltipFactory factory = this.factory;
                Map map = TrackingParams.createArguments(this.renderer, true);
                factory.commandRouter.execute(command, map);
            }
        }
    }

    @Override
    public final void onStart(Object obj) {
        BaseComponent request = (BaseComponent)obj;
        TooltipFactory factory = this.factory;
        TooltipProto tooltipProto = renderer;
        // The impression is logged before any impression command runs, whatever the extension bit
        // says.
        factory.clientContext.getLogger().logImpression(new LogEvent(tooltipProto.trackingParams, null), null);

        // Without bit 0x100 the extension's impression commands are skipped entirely.
        if ((tooltipProto.bitField0 & 0x100) != 0) {
            CommandRouter router = factory.commandRouter;
            TooltipExtension extension = tooltipProto.extension;
            if (extension == null) {
                extension = TooltipExtension.DEFAULT_INSTANCE;
            }

            ProtobufList impressionCommands = extension.impressionCommands;
            String trackingPrefix = TrackingParams.TAG;
            Map map = new HashMap();
            map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tooltipProto);

            CommandRouterUtils.executeAll(router, impressionCommands, map);
        }
    }
}
