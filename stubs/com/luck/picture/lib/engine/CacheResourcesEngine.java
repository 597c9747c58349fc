// Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.CacheResourcesEngine): the stand-in
// picker caches nothing, so nothing is called on it.
package com.luck.picture.lib.engine;

public interface CacheResourcesEngine {
}
