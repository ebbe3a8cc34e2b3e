/*
 * Tab fragment that renders one DisplayItem model into a container through a presenter built by
 * viewFactory. onCreateView inflates the layout and pads the container by the bottom inset. When a
 * model is set, it also logs the screen and the model's payload, applies the model's toolbar style
 * and calls bindModel. bindModel tears down the previous presenter and views, inflates the item's
 * layout, and wraps it either as a compound item with a nested adapter factory from
 * presenterProvider or as a plain item. A configuration change rebinds the current model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnpluggedFragment
        extends HiltFragmentBase3 implements TabFragment {

    /**
     * Must be set before bindModel runs, because bindModel uses it to wrap the inflated item.
     */
    public ViewHolderCreator viewFactory;
    /**
     * Used only for compound items, to obtain the nested adapter factory.
     */
    public Provider presenterProvider;
    /**
     * While this is null, onCreateView skips logging, toolbar styling and binding, and
     * configuration changes do nothing.
     */
    public DisplayItem model;
    /**
     * Presenter from the last bindModel call; it is unbound before the next call replaces it.
     */
    private ViewHolderBase pagerPresenter;
    /**
     * Set in onCreateView and then cleared and refilled by bindModel, so bindModel relies on
     * onCreateView having run first.
     */
    private ViewGroup container;
    private UnpluggedToolbar toolbar;
    /**
     * 83769 marks the id as unset; onCreateView creates a logging screen only for other ids.
     */
    public int visualElementId = 83769;

    @Override
    public final boolean isNavigable() {
        return false;
    }

    /** This fragment has no title tag. */
    @Override
    public final String getTitle3() {
        return null;
    }

    @Override
    public final UnpluggedToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebinding re-inflates the item views under the new configuration; nothing happens before
        // a model is set.
        DisplayItem model = this.model;
        if (model != null) {
            bindModel(model);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.unplugged_fragment, container, false);
        ViewGroup contentContainer = this.container = (ViewGroup) v.findViewById(R.id.container);
        BottomPaddingInsetsListener listener = new BottomPaddingInsetsListener();
        AccessibilityCompat defaults = AccessibilityDefaults.DEFAULT;
        WindowInsetsHelper.setInsetsListener(contentContainer, listener);
        this.toolbar = (UnpluggedToolbar) v.findViewById(R.id.appbar);
        if (model != null) {
            final InteractionLogger logger = this.getInteractionLogger();
            // A screen is created only when the logger has no current screen and visualElementId
            // differs from its 83769 default.
            if (logger.getCurrentScreen() == null) {
                int id = this.visualElementId;
                if (id != 83769) {
                    AtomicInteger nextId = ElementTypes.mode;
                    // The flag passed to VisualElementRef is whether ElementTypes.mode currently
                    // holds 1.
                    boolean loggingEnabled = ElementTypes.mode.get() == 1;
                    ConcurrentHashMap registry = ElementTypes.registry;
                    String name = ElementsDialogScreen.class.getName();
                    logger.createScreenWithData(new VisualElementRef(loggingEnabled, registry, id, name), null, null);
                }
            }
            // The model's payload is copied into a ByteString; an empty array maps to
            // ByteString.EMPTY.
            final byte[] bytes = model.getPayloadBytes();
            int length = bytes.length;
            ByteString emptyBytes = ByteString.EMPTY;
            ByteString payload;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    payload = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    // The bytes are copied into a new array before wrapping, so the ByteString
                    // never shares the model's array.
                    System.arraycopy(bytes, 0, copy, 0, length);
                    payload = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            logger.logAttachChild(new LoggedElement(payload, null));

            UnpluggedToolbar toolbar = this.toolbar;
            if (toolbar != null) {
                // The model's command handler must be an AutoToolbarConfig. Its style is replaced
                // by HIDDEN when forceHidden is set, as DetailsFragment also does.
                ToolbarStyleInfo movedStyleInfo = ((AutoToolbarConfig) model.getCommandHandler()).style;
                if (movedStyleInfo.forceHidden) {
                    toolbar.getContext();
                    movedStyleInfo = ToolbarStyleInfo.HIDDEN;
                }
                toolbar.toolbarState = movedStyleInfo;
                toolbar.applyState();
            }
            // Binding runs after the toolbar is styled; bindModel then sets the toolbar title from
            // the same config.
            this.bindModel(model);
        }
        return v;
    }

    public final void bindModel(final DisplayItem displayItem) {
        final ViewHolderBase presenter = this.pagerPresenter;
        // The old presenter is unbound before its views are removed and before a new presenter
        // replaces it.
        if (presenter != null) {
            presenter.onUnbind();
        }
        container.removeAllViews();

        final Context context = container.getContext();
        final LayoutInflater from = LayoutInflater.from(context);
        final int rowCount = displayItem.getRowCount();
        // getRowCount supplies the layout resource id. Inflating with a root attaches the new
        // views to container and returns that root, so view is the container itself.
        final View view = from.inflate(rowCount, container);
        final boolean compound = displayItem.isCompound();
        final ViewHolderCreator viewFactory = this.viewFactory;
        // Compound items get a config with a nested adapter factory and are handed over through
        // onItemSelected. Plain items are bound with bindItemWithState using false.
        if (compound) {
            final ViewHolderFactoryConfigBuilderImpl configBuilder = new ViewHolderFactoryConfigBuilderImpl();
            configBuilder.layout = 0;
            configBuilder.attachToRoot = false;
            configBuilder.compound = true;
            configBuilder.initBits = 7;
            configBuilder.interactionLogger = this.getInteractionLogger();
            // presenterProvider.get() is called again on every compound bind.
            configBuilder.nestedAdapterFactory = (ViewHolderFactory) this.presenterProvider.get();
            final ViewHolderBase wrappedPresenter = viewFactory.wrapViewHolder(view, configBuilder.build());
            ((ViewHolderActionListener) wrappedPresenter).onItemSelected(displayItem);
            this.pagerPresenter = wrappedPresenter;
        } else {
            final ViewHolderFactoryConfigBuilderImpl configBuilder = new ViewHolderFactoryConfigBuilderImpl();
            configBuilder.layout = 0;
            configBuilder.compound = false;
            configBuilder.attachToRoot = false;
            configBuilder.initBits = 7;
            configBuilder.interactionLogger = this.getInteractionLogger();
            (this.pagerPresenter = viewFactory.wrapViewHolder(view, configBuilder.build()))
                    .bindItemWithState(displayItem, false);
        }
        final UnpluggedToolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // The title comes from the AutoToolbarConfig, so bindModel also expects
            // getCommandHandler to return one.
            toolbar.setTitle(((AutoToolbarConfig) displayItem.getCommandHandler()).title);
        }
    }
}
