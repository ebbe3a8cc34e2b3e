package unnamed;

/**
 * The kind of id an MdxDiscoveryId carries.
 */
public enum MdxDiscoveryIdType {
    MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID,
    MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID
}
