package unnamed;

// Maps a wire number to a registered service, falling back to the unspecified value.
final class ServiceTypeConverter implements EnumNumberMap {
  @Override
  public final Object fromNumber(int i) {
    RegisteredGaiaService c = RegisteredGaiaService.forNumber(i);
    // Unknown numbers fall back to UNSPECIFIED rather than null, so this never returns null.
    return c == null ? RegisteredGaiaService.REGISTERED_GAIA_SERVICES_UNSPECIFIED : c;
  }

  public ServiceTypeConverter() {}
}
