// Stand-in for the maker's page-event key names, which can't be had here.
package com.brarefen.basecore;

public class PageEventKeys {
    public static final String MAIN_TWO = "main_two";
}
