/*
 * Contract for feeding a counted list of items into reusable switcher views.
 */
package com.galrotro.cmpcapp.ui.weight.advertswitcher;

import android.view.View;

public interface IAdvertAdapter<T> {
    int getCount();

    T getItem(int position);

    View makeView();

    void bindView(View view,T data);
}
