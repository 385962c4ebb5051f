package com.galrotro.cmpcapp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotro.template.ui.toast.ToastUtil;

import butterknife.ButterKnife;

/**
 * A tab: initView sets the layout (bound at once), then processLogic loads its data.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    private LayoutInflater inflater;
    private ViewGroup container;
    protected View rootView;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void processLogic(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        mContext = getActivity();
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        return rootView;
    }

    protected void setContentView(int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, rootView);
    }

    public void showToast(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }
}
