/*
 * FrameLayout base that fills in the dependencies of its BasicDvrButton subclass while it is being
 * constructed. Every constructor calls inject() unless the view is in edit mode, which Android
 * reports inside layout editors. The component comes from a ComponentManager created lazily and
 * shared by inject, getNext and getValue, so all of them see the same holder. inject builds a
 * PlaybackIconMap listener from the profile component and a ConfigFlags2 controller from
 * FeatureFlags made of four flag providers.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.dvr.widget.BasicDvrButton;

public class DvrButtonView extends FrameLayout implements ComponentHost2
{

    DvrButtonView(Context context)
    {
        super(context);
        if(!isInEditMode())
            inject();
    }

    DvrButtonView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        if(!isInEditMode())
            inject();
    }

    protected final void inject()
    {
        // The injected flag makes a second call a no-op, so dependencies are set at most once per
        // view.
        if(!injected)
        {
            injected = true;
            ComponentManager holder = componentHolder;
            if(holder == null)
            {
                // Created on first use; getNext and getValue reuse the same instance.
                holder = new ComponentManager(this);
                componentHolder = holder;
            }
            Object component = holder.getValue();
            // Assumes the runtime class is BasicDvrButton or a subclass; any other subclass fails
            // here with ClassCastException.
            BasicDvrButton button = (BasicDvrButton)this;
            HolderFactory3 appcomponent = ((WiuModule)component).appComponent;
            ProfileComponent profilecomponent = ((ProfileComponentProvider)((IconMapFactory)appcomponent.deviceSettings).delegate).get();
            button.listener = new PlaybackIconMap(profilecomponent);
            FeatureFlagsFactory flagsfactory = (FeatureFlagsFactory)((ButtonModule)appcomponent.dvrFeature).flagsFactory;
            FlagStore flagstore = ((FlagStoreProvider)flagsfactory.storeProvider).get();
            FlagValues flagreader = ((FlagReaderProvider)flagsfactory.readerProvider).get();
            FlagCache flagcache = ((FlagCacheProvider)flagsfactory.cacheProvider).get();
            FlagContext flagcontext = ((FlagContextProvider)flagsfactory.contextProvider).get();
            // FeatureFlags takes its four parts from the module's flag providers, read once at
            // injection time.
            FeatureFlags featureflags = new FeatureFlags(flagstore, flagreader, flagcache, flagcontext);
            button.controller = new ConfigFlags2(featureflags);
        }
    }

    @Override
    public final ComponentManager getNext()
    {
        ComponentManager holder = componentHolder;
        if(holder == null)
        {
            holder = new ComponentManager(this);
            componentHolder = holder;
        }
        return holder;
    }

    @Override
    public final Object getValue()
    {
        ComponentManager holder = componentHolder;
        if(holder == null)
        {
            holder = new ComponentManager(this);
            componentHolder = holder;
        }
        return holder.getValue();
    }

    DvrButtonView(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
        if(!isInEditMode())
            inject();
    }

    public DvrButtonView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        if(!isInEditMode())
            inject();
    }

    private ComponentManager componentHolder;
    private boolean injected;
}
