// Stand-in for the Play services accounts listener that is told when the device's account owners
// change. Its single callback takes no arguments; the registering client passes the listener and
// this type's name to the service.
package unnamed;

public interface ryq {
    void a();
}
