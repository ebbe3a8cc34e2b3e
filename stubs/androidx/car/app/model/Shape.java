// Stand-in for androidx.car.app.model.Shape, a Car App Library model class newer than the served
// car-app 1.7.0. Plain stand-in: the code only declares fields of this type and reads no member.
package androidx.car.app.model;

public final class Shape {
  private Shape() {}
}
