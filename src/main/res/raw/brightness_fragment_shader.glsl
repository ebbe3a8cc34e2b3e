precision mediump float;
uniform sampler2D uTexture;
uniform float uBrightness;
uniform vec2 uTexMultiplier;
uniform vec2 uTexOffset;
varying vec2 vTextureCoords;

void main() {
  vec4 color = texture2D(uTexture, vTextureCoords * uTexMultiplier + uTexOffset);
  gl_FragColor = vec4(color.rgb * uBrightness, color.a);
}
