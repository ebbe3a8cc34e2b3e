package unnamed;

public final class FlagAmMapper implements Mapper {
        @Override
        public final Object apply(Object obj) {
            // Throws ClassCastException unless the input is a PlayerSettingsSource.
            return ((PlayerSettingsSource) obj).getFlagAm();
        }
    }
