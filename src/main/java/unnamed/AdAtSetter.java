package unnamed;

import com.google.common.base.Splitter;
import java.util.List;

final class AdAtSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        actionEventBuilder.setAdAt(str);
        // Splits on '_' with no trimming and no limit. For example, "5_2_x" gives ["5", "2", "x"],
        // so adAtFlag is true.
        List<String> split = Splitter.on('_').splitToList(str);
        if (split.size() >= 2) {
            boolean equals = (split.get(1)).equals("2");
            actionEventBuilder.setAdAtFlag(equals);
            return;
        }
        // With fewer than two parts, adAtFlag is still marked set, but as false.
        actionEventBuilder.setAdAtFlag(false);
    }

    public AdAtSetter() {}
}
