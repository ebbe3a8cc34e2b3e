attribute vec4 aPosition;
attribute vec2 aTextureCoords;
varying vec2 vTextureCoords;

void main() {
  gl_Position = aPosition;
  vTextureCoords = aTextureCoords;
}
