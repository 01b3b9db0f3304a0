/* Stand-in for AndEngine's vertex buffer manager: with no OpenGL here there are no buffers to keep. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
