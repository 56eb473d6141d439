package com.cydeza.junepeaches.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen bound to its layout: onCreate sets the layout through data binding, then calls
 * setupView and setupData.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupView(savedInstanceState);
        setupData();
    }

    public T getBinding() {
        return binding;
    }

    protected abstract int getLayoutId();

    protected abstract void setupView(Bundle savedInstanceState);

    protected abstract void setupData();
}
