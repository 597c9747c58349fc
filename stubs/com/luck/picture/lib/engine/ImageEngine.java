// Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.ImageEngine): the stand-in picker
// lists file names and loads no thumbnails, so nothing is called on it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
