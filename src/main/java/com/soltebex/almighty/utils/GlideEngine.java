package com.soltebex.almighty.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The picture loader handed to the album picker.
 */
public class GlideEngine implements ImageEngine {
}
