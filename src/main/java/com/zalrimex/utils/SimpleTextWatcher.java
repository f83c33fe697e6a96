package com.zalrimex.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty methods, to override only the one needed.
 */
public class SimpleTextWatcher implements TextWatcher {

    public SimpleTextWatcher() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
