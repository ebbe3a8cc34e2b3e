/*
 * Stores the raw value in adAt and derives adAtFlag from its second underscore-separated piece,
 * which must be exactly "2" for true. Both branches set the flag's presence bit, so adAtFlag is
 * always recorded.
 */
package unnamed;

import com.google.common.base.Splitter;
import java.util.List;

final class AdAtSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0 |= 4194304;
        actionEvent.adAt = str;
        List<String> split = Splitter.on('_').splitToList(str);
        // Example: "1_2" and "1_2_9" give true, while "1_3" and "5" give false. Splitter keeps
        // empty pieces, so "1__2" has an empty second piece and gives false.
        if (split.size() >= 2) {
            boolean equals = (split.get(1)).equals("2");
            actionEventBuilder.copyOnWrite();
            ActionEvent actionEvent3 = (ActionEvent) actionEventBuilder.instance;
            actionEvent3.bitField0 |= 2097152;
            actionEvent3.adAtFlag = equals;
            return;
        }
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent4 = (ActionEvent) actionEventBuilder.instance;
        actionEvent4.bitField0 |= 2097152;
        actionEvent4.adAtFlag = false;
    }

    public AdAtSetter() {}
}
