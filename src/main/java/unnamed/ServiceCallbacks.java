package unnamed;

import com.google.android.gms.common.api.HasApiKey;

/**
 * Adds no members to HasApiKey and serves only as a type.
 */
public interface ServiceCallbacks extends HasApiKey {
}
