/*
 * Consumer that writes each received string into the shared QueryParamEditor as the "au_d" query
 * parameter, leaving any value already stored under that key untouched.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AuDParamConsumer implements Consumer {
    public final QueryParamEditor params;

    public AuDParamConsumer(QueryParamEditor queryParamEditor) {
        this.params = queryParamEditor;
    }

    @Override
    public final void accept(Object obj) {
        String value = (String) obj;
        QueryParamEditor queryParamEditor = this.params;
        String key = "au_d";
        // A value already present wins, so repeated calls never overwrite the first one.
        if (!queryParamEditor.params.containsKey(key)) {
            queryParamEditor.setParam(key, value, null, false, true);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
