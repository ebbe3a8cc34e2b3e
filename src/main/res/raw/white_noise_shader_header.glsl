uniform float u_Time;
uniform float u_Intensity;

float whiteNoise(vec2 coord) {
#ifdef ENABLE_WHITE_NOISE
  return (fract(sin(dot(coord + u_Time, vec2(12.9898, 78.233))) * 43758.5453) - 0.5) * u_Intensity;
#else
  return 0.0;
#endif
}
