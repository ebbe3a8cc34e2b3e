package unnamed;

/** Calculates sunrise and sunset times for a particular instant of time at a
    given latitude and longitude and determines whether the sun is up at that
    instant.
    */
final class SunTimesCalculator {
  public static SunTimesCalculator instance;

  /** Time of sunset in millis, or -1 if the sun neither rises nor sets that day. */
  public long sunsetMillis;

  /** Time of sunrise in millis, or -1 if the sun neither rises nor sets that day. */
  public long sunriseMillis;

  /** 0 while the sun is up, 1 otherwise. */
  public int dayState;

  /** Computes sunrise and sunset times for the given time and location.
    */
  public final void computeTimes(long time_millis, double latitude, double longitude) {
    // Subtracts 946728000000 ms and divides by 86,400,000 ms per day. For example, a time_millis
    // equal to that offset gives 0 days, and one day later gives 1.
    float daysSince2000 = (time_millis + -946728000000L) / 8.64E07F;
    float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
    double anomaly = meanAnomaly;
    double center1 = Math.sin(anomaly) * 0.03341960161924362;
    double center2 = Math.sin(meanAnomaly + meanAnomaly) * 0.00034906598739326;
    double center3 = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06;
    double arcLongitude = -longitude / 360.0;
    float cycle = Math.round(daysSince2000 + -0.0009F - arcLongitude);
    double anomalyCorrection = Math.sin(anomaly) * 0.0053;
    double solarLongitude = anomaly + center1 + center2 + center3 + 1.796593063 + 3.141592653589793;
    double longitudeCorrection = Math.sin(solarLongitude + solarLongitude) * -0.0069;
    double decl = Math.asin(Math.sin(solarLongitude) * 0.3979486262630266);
    double latitudeRad = 0.01745329238474369 * latitude;
    // deltaHadj is the cosine of the hour angle. A value of 1 or more means the sun never rises,
    // so dayState is 1. A value of -1 or less means the sun stays up, so dayState is 0. Both cases
    // set the times to -1.
    double deltaHadj = (-0.10452846616578243 - Math.sin(latitudeRad) * Math.sin(decl)) / (Math.cos(latitudeRad) * Math.cos(decl));
    int state = 1;
    if (!(deltaHadj >= 1.0)) {
      if (!(deltaHadj <= -1.0)) {
        double meantime_approx = cycle + 0.0009F + arcLongitude + anomalyCorrection + longitudeCorrection;
        // The hour angle is a fraction of a day, and sunrise and sunset lie symmetrically around
        // meantime_approx.
        double hourAngle = (float) (Math.acos(deltaHadj) / 6.283185307179586);
        this.sunsetMillis = Math.round((meantime_approx + hourAngle) * 8.64E07) + 946728000000L;
        this.sunriseMillis = Math.round((meantime_approx - hourAngle) * 8.64E07) + 946728000000L;
        // The sun counts as up only strictly between sunrise and sunset; both endpoints count as
        // down.
        this.dayState = sunriseMillis < time_millis && sunsetMillis > time_millis ? 0 : state;
        return;
      }
      // The sun stays up all day.
      state = 0;
    }
    this.dayState = state;
    this.sunsetMillis = -1L;
    this.sunriseMillis = -1L;
  }

  public SunTimesCalculator() {}
}
