/*
 * Inherits the common module's mapper unchanged, adding no behaviour.
 */
package com.library.middle;

public class DataBinderMapperImpl extends com.brarefen.common.DataBinderMapperImpl {
}
