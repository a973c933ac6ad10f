/*
 * Gives every tab one view set-up order: onCreateView records the host activity, inflates the
 * layout, binds ButterKnife fields to it and then calls initView with the new view. onDestroyView
 * releases the bindings; the helpers start screens and show toasts through the recorded activity.
 */
package com.ralsazo.ddyizhuan.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab: inflates its layout, binds its views and then calls initView.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // False keeps the inflater from attaching the view to the container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields are null afterwards, and unbinding a second time throws, as the binding
        // classes' unbind methods show.
        unbinder.unbind();
    }

    protected void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null);
    }

    protected void jumpToPage(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
