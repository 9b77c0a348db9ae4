// Stand-in for the EasyPhotos image-loading engine interface, which can't be had here; nothing here calls it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {}
