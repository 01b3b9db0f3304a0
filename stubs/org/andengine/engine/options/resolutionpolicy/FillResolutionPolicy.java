/* Stand-in for AndEngine's fill policy: the engine stretches the camera over the whole surface. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
