/* Stand-in for AndEngine's renderer listener: nothing is rendered here, so it has no calls. */
package org.andengine.opengl.view;

public interface IRendererListener {
}
