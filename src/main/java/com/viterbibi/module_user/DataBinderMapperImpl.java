/*
 * An empty subclass that maps bindings just as its parent class does.
 */
package com.viterbibi.module_user;

public class DataBinderMapperImpl extends com.brarefen.common.DataBinderMapperImpl {
}
