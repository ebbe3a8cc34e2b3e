/*
 * Creates view holders by choosing a factory. A factory registered for the layout id is used
 * first, then the compound factory for compound items, otherwise a generic
 * ViewHolderControllerImpl with a controller from the default provider. createViewHolder inflates
 * the layout first; wrapViewHolder wraps a view it is given. Both build a
 * DisplayItemViewHolderConfig with a measured size, the logging helpers, the nested adapter
 * factory and this router.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Objects;

public final class ViewHolderRouter implements ViewHolderCreator {
    private final ProviderHolder19 defaultFactory;
    private final ViewHolderFactoryProviderImpl compoundFactory;
    private final Map factoryMap;

    public ViewHolderRouter(Map factoryMap, ProviderHolder19 defaultFactory, ViewHolderFactoryProviderImpl compoundFactory) {
        this.defaultFactory = defaultFactory;
        this.compoundFactory = compoundFactory;
        // Layout id 0 means no layout, so a map with key 0 is rejected. The cast requires the map
        // to be a ViewHolderMap.
        Integer invalidKey = 0;
        ViewHolderMap a = (ViewHolderMap) factoryMap;
        Object hmm = ViewHolderMap.get(a.keys, a.table, a.size, 0, invalidKey);
        if (((hmm == null ? null : hmm) != null ? 1 : 0) != 0) {
            throw new IllegalArgumentException("Invalid key in ViewHolderMap");
        }
        this.factoryMap = factoryMap;
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup parent, ViewHolderFactoryConfig config) {
        ViewHolderFactoryConfigImpl impl = (ViewHolderFactoryConfigImpl) config;
        // Every case proceeds except a compound item with no nested adapter factory, which is
        // rejected at the end.
        if (!impl.compound || impl.nestedAdapterFactory != null) {
            View view = null;
            // Layout 0 gets an empty View in the parent's context instead of inflation.
            if (impl.layout != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(impl.layout, parent, impl.attachToRoot);
            } else {
                view = new View(parent.getContext());
            }
            if (parent == null) {
                throw new NullPointerException();
            }
            // The size recorded is the parent's measured size, not the new view's.
            DisplayItemViewHolderConfig displayItemViewHolderConfig = new DisplayItemViewHolderConfig(parent.getMeasuredWidth(), parent.getMeasuredHeight(), impl.interactionLogger, impl.interactionLoggingHelper, impl.nestedAdapterFactory, this);
            Object hmm = this.factoryMap;
            ViewHolderMap a = (ViewHolderMap) hmm;
            // A registered factory takes precedence over the compound and default paths. With the
            // map from FactoryMapProvider, for example, R.layout.statement_text_section_renderer
            // goes to LocationSettingViewHolderFactory.
            Object hmm2 = ViewHolderMap.get(a.keys, a.table, a.size, 0, Integer.valueOf(impl.layout));
            if ((hmm2 == null ? null : hmm2) != null) {
                Object hmm3 = this.factoryMap;
                ViewHolderMap a2 = (ViewHolderMap) hmm3;
                // This repeats the lookup with the same key, so the result is the factory found
                // just above.
                Object hmm4 = ViewHolderMap.get(a2.keys, a2.table, a2.size, 0, Integer.valueOf(impl.layout));
                ViewHolderFactory2 viewHolderFactory2 = null;
                Object obj = null;
                if (hmm4 != null) {
                    obj = hmm4;
                }
                viewHolderFactory2 = (ViewHolderFactory2) obj;
                if (viewHolderFactory2 == null) {
                    throw new NullPointerException();
                }
                return viewHolderFactory2.create(view, displayItemViewHolderConfig);
            }
            // Compound items with a real layout go to the compound factory. A compound item with
            // layout 0 falls through to the default holder.
            if (impl.compound && impl.layout != 0) {
                return this.compoundFactory.createController(view, displayItemViewHolderConfig);
            }
            View requireNonNull = Objects.requireNonNull(view);
            // The default path asks the default provider for a controller on every call.
            ViewHolderControllerImpl viewHolderControllerImpl = new ViewHolderControllerImpl(requireNonNull, displayItemViewHolderConfig, (ViewHolderController) this.defaultFactory.provider.get());
            return viewHolderControllerImpl;
        }
        throw new IllegalArgumentException("Compound items require a NestedAdapterFactory");
    }

    @Override
    public final ViewHolderBase wrapViewHolder(View view, ViewHolderFactoryConfig config) {
        if (view == null) {
            throw new NullPointerException();
        }
        int measuredWidth = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        ViewHolderFactoryConfigImpl impl = (ViewHolderFactoryConfigImpl) config;
        DisplayItemViewHolderConfig displayItemViewHolderConfig = new DisplayItemViewHolderConfig(measuredWidth, height, impl.interactionLogger, impl.interactionLoggingHelper, impl.nestedAdapterFactory, this);
        // Unlike createViewHolder, this skips the factory map and the nested-adapter check. Its
        // size comes from the view itself.
        if (impl.compound) {
            return this.compoundFactory.createController(view, displayItemViewHolderConfig);
        }
        View requireNonNull = Objects.requireNonNull(view);
        ViewHolderControllerImpl viewHolderControllerImpl = new ViewHolderControllerImpl(requireNonNull, displayItemViewHolderConfig, (ViewHolderController) this.defaultFactory.provider.get());
        return viewHolderControllerImpl;
    }
}
