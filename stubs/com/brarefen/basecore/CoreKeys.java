// Stand-in for the maker's ad layer's key names, which can't be had here.
package com.brarefen.basecore;

public class CoreKeys {
    public static final String DEFAULT_KEY = "default";
}
