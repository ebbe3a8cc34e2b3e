package unnamed;

import com.google.protobuf.Internal;

// Maps a wire number to a registered service, falling back to the unspecified value.
final class ServiceTypeConverter implements Internal.IntListAdapter.IntConverter {
  @Override
  public final Object convert(int i) {
    RegisteredGaiaService c = RegisteredGaiaService.forNumber(i);
    // Unknown numbers fall back to UNSPECIFIED rather than null, so this never returns null.
    return c == null ? RegisteredGaiaService.REGISTERED_GAIA_SERVICES_UNSPECIFIED : c;
  }

  public ServiceTypeConverter() {}
}
