package com.tunisian_groupe.tunisianrecipe;

/**
 * Ids of the data-binding variables; the binding classes pass them to notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;

    public static final int loading = 1;

    public static final int detail = 2;
}
