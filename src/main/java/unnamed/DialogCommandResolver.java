/*
 * Shows a two-button dialog for a command. The positive button runs CartClickListener, which sends
 * the cart request and dismisses the dialog; the negative button only dismisses it. The dialog is
 * shown through a SettingsNavigator fetched each time handleWith runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.util.Map;

import javax.inject.Provider;

public final class DialogCommandResolver
        implements CommandHandler {
    public static final batd TAG = batd.c();
    public final Context context;
    public final FlagServiceClient cartService;
    /**
     * Created once per resolver and used for the requests sent from all of its dialogs.
     */
    public final ServiceListener listener =
            new FlagServiceListener(this);
    private final Provider provider;
    public final ComponentRegistry experiments;

    public DialogCommandResolver(Context context, FlagServiceClient cartService,
                             Provider provider, ComponentRegistry experiments) {
        this.context = context;
        this.cartService = cartService;
        this.provider = provider;
        this.experiments = experiments;
    }

    /**
     * handle ignores the command; only handleWith shows a dialog.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map args) {
        ButtonDialogFragment button = new ButtonDialogFragment();
        button.positiveListener = new CartClickListener(this, command, button);
        button.negativeListener = new DismissClickListener8(button);

        // The provider must be a DelegatingProvider whose delegate is set; otherwise
        // ClassCastException or IllegalStateException is thrown before anything is shown.
        InjectProvider cart = ((DelegatingProvider) provider).delegate;
        if (cart == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator nav = (SettingsNavigator) cart.get();
        nav.showFragment(button, ButtonDialogFragment.TAG);
    }
}
