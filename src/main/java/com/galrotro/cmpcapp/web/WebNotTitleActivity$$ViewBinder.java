/*
 * Binds the two views of WebNotTitleActivity from its layout. bind finds each view by id and fails
 * if it is missing, casts the WebView and stores both on the target, and unbind sets both fields
 * back to null.
 */
package com.galrotro.cmpcapp.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galrotro.cmpcapp.R;

public class WebNotTitleActivity$$ViewBinder<T extends WebNotTitleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.webView = null;
    }
}
