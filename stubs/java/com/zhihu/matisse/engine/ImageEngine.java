/*
 * Stand-in for Matisse's image engine (the gallery behind SmartMediaPicker), which no registry
 * serves: the type of SmartMediaPicker.Builder.withImageEngine. The picker stand-in hands the
 * choice to the device's own gallery, which draws its thumbnails itself, so it calls nothing here.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
