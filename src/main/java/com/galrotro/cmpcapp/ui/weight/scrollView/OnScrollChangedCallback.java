/*
 * Single-method listener that receives two scroll values from an observable scroll view.
 */
package com.galrotro.cmpcapp.ui.weight.scrollView;

public interface OnScrollChangedCallback {
	void onScroll(int dx, int dy);
}
