/*
 * Holds the integer ids of the bindable properties used by the layouts' bindings, with _all fixed
 * at 0. DataBinderMapperImpl's InnerBrLookup maps each of these twenty numbers back to the same
 * name, so an id added or changed here must change there too.
 */
package com.abc.translator;

public class BR {
    public static final int HomeViewModel = 1;
    public static final int _all = 0;
    public static final int clickListener = 2;
    public static final int closeClickListener = 3;
    public static final int code = 4;
    public static final int copyClickListener = 5;
    public static final int dataSource = 6;
    public static final int favourite = 7;
    public static final int fullClickListener = 8;
    public static final int item1 = 9;
    public static final int item2 = 10;
    public static final int language1 = 11;
    public static final int language2 = 12;
    public static final int name = 13;
    public static final int position = 14;
    public static final int positioni = 15;
    public static final int shareClickListener = 16;
    public static final int size = 17;
    public static final int speakerClickListener = 18;
    public static final int text = 19;
}
