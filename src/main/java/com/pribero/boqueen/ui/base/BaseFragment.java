/*
 * Gives fragments a shared base that inflates getLayoutId once, binds it with ButterKnife and runs
 * the initViews and initData hooks. Later onCreateView calls return the same cached view. It also
 * supplies a reusable loading dialog, toasts, a cached Glide manager and reads of stored login
 * state through the host activity.
 */
package com.pribero.boqueen.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.ToastUtils;
import com.pribero.boqueen.view.dialog.DialogUtils;

/**
 * 描述：Fragment 基类
 */

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * The inflated root is kept when the view is re-created, so initViews and initData run only on
     * the first inflation.
     */
    private View mView;
    private ProgressDialog progressDialog;
    protected RequestManager glideRequestManager;

    protected void showToast(String message, int duration) {
        ToastUtils.showToastWithDuration(getActivity(), message, duration);
    }

    protected RequestManager getRequestManager() {
        if (glideRequestManager == null) {
            glideRequestManager = Glide.with(this);
        }
        return glideRequestManager;
    }

    public void showLoading(String message) {
        if (progressDialog == null) {
            // Built on first use against the current activity and reused afterwards.
            progressDialog = DialogUtils.createProgressDialog(getActivity(), false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected String getCachedLoginToken() {
        // These cached reads go through getActivity, so they need the fragment to be attached.
        return UserPrefs.getLoginToken(PrefsHelper.getInstance(getActivity()));
    }

    public void showMessage(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    protected String getCachedUserId() {
        return UserPrefs.getUserId(PrefsHelper.getInstance(getActivity()));
    }

    protected String getCachedUserToken() {
        return UserPrefs.getUserToken(PrefsHelper.getInstance(getActivity()));
    }

    protected void dismissLoading() {
        if (null == progressDialog) return;
        progressDialog.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            // A view can have only one parent, so the cached view is removed from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, mView);
            initViews(mView);
            initData();
        }
        return mView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy rather than onDestroyView because the bound view is
        // reused for the fragment's whole life.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected boolean isLoggedIn() {
        return UserPrefs.isLoggedIn(PrefsHelper.getInstance(getActivity()));
    }

    protected abstract int getLayoutId();

    protected void initViews(View view) {

    }

    protected void initData() {

    }
}
