#ifdef ENABLE_YUV
#extension GL_OES_EGL_image_external : require
#endif
precision mediump float;
varying vec2 vTexCoord;
#ifdef ENABLE_YUV
uniform samplerExternalOES uTexture;
#else
uniform sampler2D uTexture;
#endif

vec4 sampleVideo(vec2 coord) {
  return texture2D(uTexture, coord);
}
