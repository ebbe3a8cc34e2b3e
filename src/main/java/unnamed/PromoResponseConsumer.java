/*
 * Consumes a PromoResponse and decides what the user sees next. accept resolves a CommandRouter
 * and a SettingsNavigator from the resolver passed in, then runs the response's command and logs
 * its params when their bits are set. It then swaps the current dialog for an alert, promo or menu
 * sheet renderer, hands any other renderer to the dialog host, or just dismisses the dialog when
 * no renderer is flagged. Last, it resets the resolver's flow state and runs the payload's
 * completion command if one is flagged.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class PromoResponseConsumer implements ValueConsumer {
    /**
     * Read for its router and navigator providers, event logger, promo host and state holder.
     */
    public final InitiateInlinePurchaseCommandResolver dependencies;
    /**
     * Must be a DialogFragment, since accept casts it in order to dismiss it.
     */
    public final ResultCallback3 dialogHost;
    /**
     * Supplies the completion command run at the end of accept.
     */
    public final SettingsPayload payload;

    public PromoResponseConsumer(InitiateInlinePurchaseCommandResolver dependencies, ResultCallback3 dialogHost, SettingsPayload payload) {
        this.dependencies = dependencies;
        this.dialogHost = dialogHost;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        PromoResponse response = (PromoResponse) o;
        InitiateInlinePurchaseCommandResolver dependencies = this.dependencies;
        // Both lookups throw IllegalStateException when a provider holder has no delegate, before
        // any part of the response is acted on.
        InjectProvider routerRef = ((ProviderHolder) dependencies.commandRouterProvider).delegate;
        if (routerRef == null) {
            throw new IllegalStateException();
        }
        CommandRouter commandRouter = (CommandRouter) routerRef.get();
        InjectProvider navigatorRef = ((ProviderHolder) dependencies.navigatorProvider).delegate;
        if (navigatorRef == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator settingsNavigator = (SettingsNavigator) navigatorRef.get();
        // Bit 2 marks a command to run; it runs before any dialog changes, and the default Command
        // is used if the field is null.
        if ((response.bits & 2) != 0) {
            Command command = response.command;
            commandRouter.execute(command == null ? Command.defaultInstance : command);
        }
        // Bit 0x10 marks logging params to report through the interaction logger.
        if ((response.bits & 0x10) != 0) {
            dependencies.eventLogger.getInteractionLogger().logEvent(new LoggedElement(response.loggingParams, null));
        }
        ResultCallback3 dialogHost = this.dialogHost;
        // Bit 4 marks a renderer; extensions are checked in the order alert, promo, menu sheet, so
        // a renderer carrying several takes the first match.
        if ((response.bits & 4) != 0) {
            CommandMessage renderer = response.renderer;
            if (renderer == null) {
                renderer = CommandMessage.DEFAULT_INSTANCE;
            }
            if (renderer.hasExtension(AlertRendererExtensions.extension)) {
                ((DialogFragment) dialogHost).dismiss();
                CommandMessage alertMessage = response.renderer;
                if (alertMessage == null) {
                    alertMessage = CommandMessage.DEFAULT_INSTANCE;
                }
                AlertRenderer alertRenderer = (AlertRenderer) alertMessage.getExtension(AlertRendererExtensions.extension);
                AlertDialogFragment alertDialog = new AlertDialogFragment();
                Bundle bundle = new Bundle();
                Bundle rendererBundle = new Bundle();
                // The renderer is carried as a parcelable inside a nested bundle under
                // "protoparsers", and that bundle sits in the arguments under
                // "alert_renderer_key".
                rendererBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, alertRenderer));
                bundle.putParcelable("alert_renderer_key", rendererBundle);
                // The alert is shown as not cancelable, and its actions go through the same
                // CommandRouter.
                bundle.putBoolean("cancelable_key", false);
                alertDialog.setArguments(bundle);
                String tag = AlertDialogFragment.TAG;
                alertDialog.actionListener = new AlertActionListener(alertDialog, commandRouter);
                settingsNavigator.showFragment(alertDialog, tag);
            } else {
                CommandMessage promoMessage = response.renderer;
                if (promoMessage == null) {
                    promoMessage = CommandMessage.DEFAULT_INSTANCE;
                }
                if (promoMessage.hasExtension(PromoRendererExtensions.extension)) {
                    ((DialogFragment) dialogHost).dismiss();
                    CommandMessage promoMessage2 = response.renderer;
                    if (promoMessage2 == null) {
                        promoMessage2 = CommandMessage.DEFAULT_INSTANCE;
                    }
                    PromoRenderer promoRenderer = (PromoRenderer) promoMessage2.getExtension(PromoRendererExtensions.extension);
                    PromoDialogFragment promoDialog = new PromoDialogFragment();
                    Bundle bundle = new Bundle();
                    Bundle rendererBundle = new Bundle();
                    rendererBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, promoRenderer));
                    bundle.putParcelable("promo_renderer_key", rendererBundle);
                    promoDialog.setArguments(bundle);
                    PromoHost promoHost = dependencies.promoHost;
                    String tag = PromoDialogFragment.TAG;
                    // The promo dialog gets the router, promo host, navigator and its own tag as
                    // fields, all set before it is shown.
                    promoDialog.commandRouter = commandRouter;
                    promoDialog.promoHost = promoHost;
                    promoDialog.navigator = settingsNavigator;
                    promoDialog.dialogTag = tag;
                    settingsNavigator.showFragment(promoDialog, tag);
                } else {
                    CommandMessage sheetMessage = response.renderer;
                    if (sheetMessage == null) {
                        sheetMessage = CommandMessage.DEFAULT_INSTANCE;
                    }
                    if (sheetMessage.hasExtension(MenuSheetRendererExtensions.extension)) {
                        ((DialogFragment) dialogHost).dismiss();
                        CommandMessage rendererMessage = response.renderer;
                        CommandMessage sheetRenderer = rendererMessage == null ? CommandMessage.DEFAULT_INSTANCE : rendererMessage;
                        Bundle bundle = new Bundle();
                        // Unlike the other two cases, the menu sheet receives the whole renderer
                        // message serialized to bytes, not the extracted extension.
                        bundle.putByteArray("renderer_key", sheetRenderer.toByteArray());
                        MenuSheetFragment menuSheet = new MenuSheetFragment();
                        menuSheet.setArguments(bundle);
                        settingsNavigator.showFragment(menuSheet, MenuSheet.tag);
                    } else {
                        CommandMessage fallbackRenderer = response.renderer;
                        // Any other renderer is passed to the current dialog, which stays open.
                        dialogHost.showRenderer(fallbackRenderer == null ? CommandMessage.DEFAULT_INSTANCE : fallbackRenderer);
                    }
                }
            }
        } else {
            ((DialogFragment) dialogHost).dismiss();
        }
        // Reached on every path that does not throw: the flow state is reset, and the router is
        // looked up again before the completion command.
        dependencies.stateHolder.state.update(FlowState.RESET);
        InjectProvider routerRef2 = ((ProviderHolder) dependencies.commandRouterProvider).delegate;
        if (routerRef2 == null) {
            throw new IllegalStateException();
        }
        SettingsPayload payload = this.payload;
        CommandRouter commandRouter2 = (CommandRouter) routerRef2.get();
        CommandBundle commands = payload.commands;
        if (commands == null) {
            commands = CommandBundle.DEFAULT_INSTANCE;
        }
        // Bit 8 on the payload's command bundle marks a completion command; a missing bundle is
        // replaced by the default instance, and this command runs last.
        if ((commands.bits & 8) != 0) {
            Command onComplete = commands.command;
            commandRouter2.execute(onComplete == null ? Command.defaultInstance : onComplete);
        }
    }
}
