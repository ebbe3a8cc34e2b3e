package unnamed;

/**
 * Flag queries of the device picker; FeatureFlags implements it.
 */
public interface DevicePickerSettings {
    boolean isFlag45837797();

    boolean isFlag45837796();

    boolean isFlag45865753();

    boolean isFlag45663731();

    boolean isFlag45663731Alt();

    boolean isFlag45373121();

    boolean isFlag45757881();

    boolean isFlag45780534AndFlag45763021();

    boolean isFlag45764598();

    boolean isFlag45373122();

    boolean isFlag45773153();

    boolean isFlag45684080();

    boolean isFlag45837221();

    boolean isFlag45617850();

    boolean isFlag45748489();

    boolean isFlag45372835();

    boolean isFlag45372834();

    boolean isFlag45664001();

    boolean isFlag45633899();

    boolean isFlag45780536AndFlag45780534AndFlag45763021();

    boolean isFlag45833673AndFlag45780534AndFlag45763021();

    boolean isFlag45657398();

    boolean isFlag45629293();

    boolean isFlag45642000();

    boolean isFlag45381539();

    boolean isFlag45381538();

    boolean isFlag45400489();

    boolean isFlag45417925();

    boolean isFlag45685201();

    boolean isFlag45727324();

    boolean isFlag45857745();

    boolean isFlag45688384();

    boolean isFlag45769508();

    boolean isFlag45756663();

    boolean isFlag45654376();

    /**
     * Whether the device picker's typography styling is on (TypographyItemHolder asks it). The flag
     * behind it appears nowhere in the tree, so it reads false.
     */
    default boolean isEnabled() {
        return false;
    }

    /**
     * Whether device picker icons come from the mapped icon resources (DefaultMapHolder's map)
     * rather than the built-in drawables. The flag behind it appears nowhere in the tree, so it
     * reads false.
     */
    default boolean useMappedIcons() {
        return false;
    }
}
