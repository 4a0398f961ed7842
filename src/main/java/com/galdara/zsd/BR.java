package com.galdara.zsd;

/**
 * Generated variable ids of the app's bindings, as named by com.galdara.zsd.DataBinderMapperImpl
 * (convertBrIdToString) and used in the bindings' setVariable and notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int viewModel = 2;
}
