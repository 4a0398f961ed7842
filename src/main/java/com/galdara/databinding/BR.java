package com.galdara.databinding;

/**
 * Generated variable ids of the bindings that com.galdara.databinding.DataBinderMapperImpl maps
 * (its convertBrIdToString names them).
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int toolbarViewModel = 2;
    public static final int viewModel = 3;
}
