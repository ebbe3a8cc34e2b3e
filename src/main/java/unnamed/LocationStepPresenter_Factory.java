/*
 * Creates a LocationStepPresenter in which the held LocationResolverActivity serves as the
 * LocationService and the FragmentActivity from ownerProvider is the lifecycle owner. Each call
 * returns a new presenter whose screen fields are all still unset.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;

/**
 * Creates an instance of {@link LocationStepPresenter} from Dagger dependencies.
 */
public final class LocationStepPresenter_Factory implements Provider2 {

    private final InjectProvider activityFactory;
    private final InjectProvider stepFactoryProvider;
    private final InjectProvider ownerProvider;

    public LocationStepPresenter_Factory(InjectProvider activityFactory, InjectProvider stepFactoryProvider, InjectProvider ownerProvider) {
        this.activityFactory = activityFactory;
        this.stepFactoryProvider = stepFactoryProvider;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object get() {
        // get() is never called on the activity factory. The activity comes from the holder behind
        // its activitySource, and a null activity throws IllegalStateException before any other
        // provider is used.
        ForwardingActivityProvider source = (ForwardingActivityProvider) ((LocationResolverActivityFactory) activityFactory).activitySource;
        OptionalHolder2 holder = (OptionalHolder2) source.a;
        Activity activity = (Activity) holder.value;
        if (activity != null) {
            InjectProvider stepFactoryProvider = this.stepFactoryProvider;
            LocationResolverActivity cast = (LocationResolverActivity) activity;
            LocationStepFragmentFactory viewProvider = (LocationStepFragmentFactory) stepFactoryProvider.get();
            // This becomes the lifecycle owner for the location-future callback in showScreen.
            FragmentActivity owner = (FragmentActivity) ownerProvider.get();
            return new LocationStepPresenter(cast, owner);
        } else {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }
}
