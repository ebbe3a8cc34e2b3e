/*
 * Picks the registration data provider from the target type and the unified-registration flag,
 * throwing IllegalStateException when the required provider is absent or the target type is
 * unsupported.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class RegistrationDataProviderHelper {
    public static final GnpRegistrationDataProvider selectDataProvider(Optional gnpRegistrationDataProvider, Optional reducedRegistrationDataProvider, Optional reducedRegistrationDataProviderFallback, TargetType targetType, Provider unifiedRegistration) {
        if (targetType == TargetType.FCM || targetType == TargetType.FCM_AND_FETCH) {
            // The flag is read through the Provider on every call; when it is false, both FCM
            // target types use the fallback provider and the other two are ignored.
            if (!((Boolean) unifiedRegistration.get()).booleanValue()) {
                return (GnpRegistrationDataProvider) reducedRegistrationDataProviderFallback.get();
            }
            if (gnpRegistrationDataProvider.isPresent()) {
                return (GnpRegistrationDataProvider) gnpRegistrationDataProvider.get();
            }
            throw new IllegalStateException("GnpRegistrationDataProvider must be provided for unified registrations");
        } else if (targetType != TargetType.FETCH_ONLY && targetType != TargetType.FCM_AND_FETCH) {
            throw new IllegalStateException("Unsupported targetType for RegistrationDataProviderHelper");
        } else if (reducedRegistrationDataProvider.isPresent()) {
            // Only FETCH_ONLY reaches this branch, since both FCM types were handled above.
            return (GnpRegistrationDataProvider) reducedRegistrationDataProvider.get();
        } else {
            throw new IllegalStateException("GnpRegistrationDataProvider must be provided for fetch-only registrations");
        }
    }
}
