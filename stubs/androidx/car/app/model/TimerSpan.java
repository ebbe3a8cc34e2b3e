// Stand-in for androidx.car.app.model.TimerSpan, a Car App Library span newer than the served car-app
// 1.7.0. Plain stand-in: the code only names the class (in the lists of allowed spans); it is a
// CarSpan that changes nothing in how text is drawn.
package androidx.car.app.model;

public final class TimerSpan extends CarSpan {
  private TimerSpan() {}
}
