package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model holding no state; MessageFactory hands out a new one for every lookup.
 */
final class DefaultParser extends ViewModel {
    DefaultParser() {
    }
}
