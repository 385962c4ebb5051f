/*
 * Contract for views that accept a single OnScrollChangedCallback to be told of scroll changes.
 */
package com.galrotro.cmpcapp.ui.weight.scrollView;

public interface ObservableScrollable {
    void setOnScrollChangedCallback(final OnScrollChangedCallback callback);
}
