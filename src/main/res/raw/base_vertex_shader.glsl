attribute vec4 aVertPos;
varying vec2 vTexCoord;

void main() {
  gl_Position = aVertPos;
  vTexCoord = aVertPos.xy * 0.5 + 0.5;
}
