package com.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the content view from getContentViewResId(), binds the views with ButterKnife, then hands
 * over to initVariable.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks the annotated
        // views up in it.
        setContentView(getContentViewResId());
        ButterKnife.bind(this);
        // This runs last, so subclasses find their views already bound.
        initVariable(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected abstract int getContentViewResId();

    protected abstract void initVariable(Bundle savedInstanceState);
}
