/*
 * Content action that binds a sign-in content view in one pass. It stores the callbacks and
 * dialog, wires the cancel and continue buttons, and attaches visual-element logging. It then
 * applies what the spec's ExpressSignInRegistry holds (logo, extra, title and layout flags), plus
 * margin changes that depend on the logo and the extra. Next it sets up the selected-account view,
 * builds an account adapter and an actions adapter for the two RecyclerViews, installs click and
 * attach listeners, and finally collapses the view. The spec must be an
 * AutoValue_ExpressSignInSpec whose features are an ExpressSignInRegistry.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.content.res.AppCompatResources;
import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmanagement.SelectedAccountView;

public final class ExpressSignInViewBinder implements ContentAction {

    public final ExpressSignInCallbacks config;
    public final ExpressSignInSpec spec;
    /**
     * Must hold a DismissibleDialog; apply calls get on it without a check.
     */
    public final Optional optionalDialog;

    public ExpressSignInViewBinder(ExpressSignInCallbacks configs, ExpressSignInSpec expresssignInspecs, Optional optionaldialog) {
        config = configs;
        spec = expresssignInspecs;
        optionalDialog = optionaldialog;
    }

    @Override
    public final void apply(ExpressSignInContentView container) {
        ExpressSignInCallbacks config = this.config;
        container.callbacks = config;
        container.getContext();
        // Optional.get throws on an absent value; PostInitRunnable passes Optional.of.
        container.dialog = (DismissibleDialog) ((Optional) optionalDialog).get();
        container.cancelButton = (Button) container.findViewById(R.id.cancel_button);
        container.continueButton = (Button) container.findViewById(R.id.continue_button);
        Button continue_button = container.continueButton ;
        // The helpers are built after both buttons are looked up; the continue helper later
        // receives the extra's items.
        container.continueHelper = new ButtonHelper(continue_button);
        Button cancel_button = container.cancelButton ;
        container.cancelHelper = new ButtonHelper(cancel_button);
        VisualElements visualelements = config.getVisualElements();
        // The same VisualElements instance is attached to the view, bound to it, and handed to the
        // adapters and listeners below.
        visualelements.attach(container);
        container.bindVisualElements(visualelements);
        ExpressSignInSpec spec = this.spec;
        ExpressSignInRegistry expresssigninregistry = (ExpressSignInRegistry)((AutoValue_ExpressSignInSpec)spec).features;
        container.closeVisible = expresssigninregistry.closeVisible;
        Optional optional = expresssigninregistry.logo;
        // With a logo, a theme-matched contour image is added centred in the avatar container, and
        // the container is made visible.
        if (optional.isPresent()) {
            optional.get();
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, and gravity 17 is CENTER.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -1);
            layoutParams.gravity = 17;
            FrameLayout avatarcontainer = (FrameLayout) container.findViewById(R.id.avatar_container);
            Context context1 = container.getContext();
            ImageView avatarview = new ImageView(context1);
            // Pick the light or dark contour to match the theme.
            int drawableId = !ThemeUtils.isDarkTheme(context1) ? 2131231721 : 2131231722;
            avatarview.setImageDrawable(AppCompatResources.getDrawable(context1, drawableId));
            avatarcontainer.addView(avatarview, layoutParams);
            // 0 is View.VISIBLE.
            avatarcontainer.setVisibility(0);
        }
        // With an extra, the view keeps it for the continue and dismiss handlers and sets
        // hasActions. The extra's items are then bound to the continue button, and that button is
        // shown.
        OptionalExtra optionalextra = (OptionalExtra) expresssigninregistry.extra.orNull();
            if (optionalextra != null) {
                container.extraContent = optionalextra;
                CompleteClickListener completeclicklistener = new CompleteClickListener(container);
                ImmutableCollection immutablecollection1 = optionalextra.getItems();
            container.hasActions = true;
            container.continueHelper.bind(immutablecollection1);
                container.continueButton.setOnClickListener(completeclicklistener);
                container.continueButton.setVisibility(0);
            }
        // Stays null unless the manage-accounts action is built below.
        SimpleActionSpec actionspec = null;
            container.marker = null;
        Marker marker = container.marker;
        ExpressSignInTitle expresssignintitle = (ExpressSignInTitle) expresssigninregistry.title.orNull();
        // With a title, the title container is shown, the text is set,
        // HeadingAccessibilityDelegate4 is installed on the title, and the content text is hidden
        // (8 is View.GONE).
        if(expresssignintitle != null) {
                container.findViewById(R.id.title_container).setVisibility(0);
            TextView titleview = (TextView) container.findViewById(R.id.title_text);
            TextView textview2 = (TextView) container.findViewById(R.id.content_text);
                titleview.setText(expresssignintitle.getTitle());
            AccessibilityDelegateCompat delegate = new HeadingAccessibilityDelegate4();
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            // Importance is raised from auto (0) to yes (1) only when it was left at auto.
            if (titleview.getImportantForAccessibility() == 0) {
                titleview.setImportantForAccessibility(1);
            }
            ViewCompat.setAccessibilityDelegate(titleview, delegate);
            textview2.setVisibility(8);
        }
          container.layoutFlags = expresssigninregistry.layoutFlags;
            // The logo check is repeated here. With a logo, the primary button takes its top
            // margin from a dimension resource, and the title container's top margin drops to 0.
            if(optional.isPresent()) {
                Button primaryButton = container.primaryButton;
                ((ViewGroup.MarginLayoutParams) primaryButton.getLayoutParams()).topMargin =
                        container.getResources().getDimensionPixelSize(2131167989);
                // The LayoutParams are changed in place, so requestLayout is needed for the new
                // margin to take effect.
                primaryButton.requestLayout();
                View titleContainer = container.findViewById(R.id.title_container);
                ((ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams()).topMargin = 0;
                titleContainer.requestLayout();
            }
        Marker marker_2 = container.marker;
            // hasActions is set above when an extra is present; in that case both button bottom
            // margins become 0.
            if(container.hasActions) {
                Button primaryButton = container.primaryButton;
                ((ViewGroup.MarginLayoutParams) primaryButton.getLayoutParams()).bottomMargin = 0;
                primaryButton.requestLayout();
                ((ViewGroup.MarginLayoutParams) container.cancelButton.getLayoutParams()).bottomMargin = 0;
                container.cancelButton.requestLayout();
                }
                // Clicks on the primary view go to PrimaryClickListener with the shared visual
                // elements.
                container.primaryView.setOnClickListener(new PrimaryClickListener(container, visualelements));
                SelectedAccountView selectedaccountview = container.selectedAccountView;
            AccountContext accountcontext = config.getAccountContext();
            DiscModel discmodel2 = config.getModel().getDiscModel();
            // One absent Optional is reused for every optional argument below.
            Optional absent = Optional.absent();

            AccountCapabilitiesRetriever capabilities = new AccountCapabilitiesRetriever();
            AdditionalAccountInfo additionalinfo = new AdditionalAccountInfo(absent, capabilities);
            AccountSelectionListener selectionlistener = new AccountSelectionListener(container);
            // Both strings come from resources and are stored on the selected-account view below,
            // along with the selection listener.
            String s1 = container.getResources().getString(2132018307);
            String s2 = container.getResources().getString(2132018312);
                selectedaccountview.p = additionalinfo;
                Optional  optional4 = selectedaccountview.p.optionalInfo;
                selectedaccountview.n = new AccountParticleBinder(selectedaccountview, discmodel2, additionalinfo);
                selectedaccountview.i.d(accountcontext, discmodel2);
                selectedaccountview.q = s1;
                selectedaccountview.r = s2;
                selectedaccountview.s = selectionlistener;
                selectedaccountview.o = false;
            // A 360-degree rotation looks the same as none.
            selectedaccountview.j.setRotation(360F);
            selectedaccountview.c(false);
                ClickEventHandler clickhandler = new ClickEventHandler(container, config);
                container.getContext();
                   DiscModel discmodel = config.getModel().getDiscModel();
                AccountSelectionModel accountselectionmodel = config.getSelectionModel();
                AccountContext accountcontext1 = config.getAccountContext();
            ModelBase modelbase = config.getModelBase();
            // The adapter params come from the same config calls as the selected-account view's
            // data, with both optionals absent.
            AdapterParams adapterparms = new AdapterParams(accountcontext1, discmodel, accountselectionmodel, modelbase, absent, absent);
            // Builds the logging message. Each setter copies on write first and sets its
            // presence bit: 2, 0x20 and 8.
            VisualElementMessageBuilder builder = (VisualElementMessageBuilder) VisualElementMessage.DEFAULT_INSTANCE.newBuilderForType();
            builder.setLoggingViewType(9);
            builder.setPrimaryVeType(2);
            builder.setLoggingAppearance(3);
            VisualElementMessage visualelementmessage = (VisualElementMessage)builder.build();
            // The column count is read from the view's layoutConfig, which must be a LayoutConfig;
            // both adapters use it.
            int accountnumcolumns =  ((LayoutConfig)container.layoutConfig).columnCount;
            AccountCapabilitiesRetriever capabilities_1 = new AccountCapabilitiesRetriever();
            AdditionalAccountInfo acctadditionalinfo = new AdditionalAccountInfo(absent, capabilities_1);
            AccountParticleAdapter accountadapter = new AccountParticleAdapter(adapterparms, clickhandler, visualelementmessage, visualelements, accountnumcolumns, acctadditionalinfo);
                Context context = container.getContext();
                   config.getSelectionModel();
                ContentViewHolder holder = new ContentViewHolder(container);
                Context context3 = container.getContext();
               // "user" is Context.USER_SERVICE.
               UserManager usermanager = (UserManager)context3.getSystemService("user");
            // The manage-accounts action is offered only if accounts may be modified.
            if (usermanager == null || !usermanager.hasUserRestriction("no_modify_accounts")) {
                Optional absent2 = Optional.absent();
                Drawable drawable2 = AppCompatResources.getDrawable(context3, 2131232394);
                // getClass throws NullPointerException if the drawable resolved to null.
                drawable2.getClass();
            String s = context3.getString(2132018304);
                if (s == null) {
                    throw new NullPointerException("Null label");
                }
                 // Clicks on the action go to ActionClickListener through a holder for this view.
                 ActionClickListener actionlistener = new ActionClickListener(holder);
                actionspec = new SimpleActionSpec(R.id.action_manage_accounts, drawable2, -1, s, actionlistener, absent2);
            }
            ImmutableCollection actions;
                // Without the action, the list is empty. Otherwise it holds exactly that one
                // action, and the loop checks index 0 once for null.
                if(actionspec == null) {
                    actions = ImmutableList.of();
                } else {
                    Object[] items = {actionspec};
                    for (int i = 0; i <= 0; i++) {
                        if (items[i] == null) {
                            String message = StringConcat.prefix(i, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    actions = ImmutableList.copyOf(Arrays.copyOf(items, 1));
                }
            ActionsAdapter actionsadapter = new ActionsAdapter(context, actions, visualelements, accountnumcolumns);
            RecyclerView accountlist = container.accountRecycler;
            Context context4 = accountlist.getContext();
            // Each list gets a vertical LinearLayoutManager before its adapter is attached.
            accountlist.setLayoutManager(new LinearLayoutManager(context4));
             AdapterAttachListener adapterattachlistener = new AdapterAttachListener(accountlist, accountadapter);
            AccessibilityCompat accessibility2 = AccessibilityDefaults.DEFAULT;
            // A list that is already attached gets its adapter at once; the listener is still
            // registered for later attach-state changes.
            if (accountlist.isAttachedToWindow()) {
                adapterattachlistener.recyclerView.setAdapter(adapterattachlistener.adapter);
            }
            accountlist.addOnAttachStateChangeListener(adapterattachlistener);
            RecyclerView extralist = container.extraRecycler;
            Context context5 = extralist.getContext();
            extralist.setLayoutManager(new LinearLayoutManager(context5));
             AdapterAttachListener adapterattachlistener2 = new AdapterAttachListener(extralist, actionsadapter);
            if (extralist.isAttachedToWindow()) {
                adapterattachlistener2.recyclerView.setAdapter(adapterattachlistener2.adapter);
            }
            extralist.addOnAttachStateChangeListener(adapterattachlistener2);
            // Both adapters are handed to the view, and one AdaptersObserver watches each of them
            // for data changes.
            container.bindAdapters(accountadapter, actionsadapter);
               AdaptersObserver adaptersobserver = new AdaptersObserver(container, accountadapter, actionsadapter);
            accountadapter.mObservable.registerObserver(adaptersobserver);
            actionsadapter.mObservable.registerObserver(adaptersobserver);
            // Cancel runs ExitClickListener. The primary button opens the account menu, after
            // which account selections go to a SelectionCallback for this view and spec.
            container.cancelButton.setOnClickListener(new ExitClickListener(container, visualelements, spec, config));
            SelectionCallback selectioncallback = new SelectionCallback(container, spec);
            container.primaryButton.setOnClickListener(new AccountMenuClickListener(container, visualelements, config, selectioncallback));
            View.OnAttachStateChangeListener attachstatelistener = new ContentAttachListener(container, config);
            container.addOnAttachStateChangeListener(attachstatelistener);
                OneShotAttachListener oneshotattachlistener = new OneShotAttachListener(container);
            container.addOnAttachStateChangeListener(oneshotattachlistener);
              // Attach listeners hear only future attaches. So for a view that is already
              // attached, the content listener is called directly and the one-shot work is done by
              // hand: event 37 is logged and the one-shot listener is removed.
              if(container.isAttachedToWindow()) {
                  attachstatelistener.onViewAttachedToWindow(container);
                  ExpressSignInContentView attached = oneshotattachlistener.container;
                  attached.logEvent(37);
                  attached.removeOnAttachStateChangeListener(oneshotattachlistener);
              }

                // Binding always ends collapsed.
                container.setExpanded(false);
    }
}
