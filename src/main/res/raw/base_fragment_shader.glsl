void main() {
  vec4 color = sampleVideo(vTexCoord);
  gl_FragColor = vec4(color.rgb + vec3(whiteNoise(vTexCoord)), color.a);
}
