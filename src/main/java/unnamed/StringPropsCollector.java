/*
 * Calls a reflected method with the settings of the given ServiceConfig2. It writes the two
 * returned strings to packageName and installerPackage on the shared builder, setting one flag bit
 * for each.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class StringPropsCollector extends MethodCollector {
    private final ServiceConfig2 serviceConfig;

    public StringPropsCollector(ClientInfoBuilder3 builder, Options4 options, ServiceConfig2 serviceConfig, Metrics3 manager){
        super("cTWCfeUJ+ddC1OJ5v0W7UEQBh1ktEaAZTQPbkvIKqvshuu5yt5S54vH6eqF08mlz", "ECdmHgmvUvFfbTPU95mI0yYEkJkRYhiX2oFUGnDkuU8=", builder, options, new Trace2(116, manager.logger));
        this.serviceConfig = serviceConfig;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        // settings is read on each collect, not at construction.
        var r = (Object[]) method.invoke("", this.serviceConfig.settings);
        r.getClass();
        synchronized (builder){
            String str = (String) r[0];
            builder.copyOnWrite();
            ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
            // A null string throws here, after copyOnWrite but before the field or bit changes; a
            // null r[1] leaves packageName already written.
            str.getClass();
            clientInfo3.bits0 |= 1 << 1;
            clientInfo3.packageName = str;

            str = (String) r[1];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            str.getClass();
            clientInfo3.bits2 |= 1 << 18;
            clientInfo3.installerPackage = str;
        }
    }
}
