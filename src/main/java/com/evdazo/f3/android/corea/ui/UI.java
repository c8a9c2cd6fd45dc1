/*
 * Base activity for screens. Each created screen hands the application context to EasyToast, so
 * resource-id toasts work afterwards. onClick is left empty for subclasses to override.
 */
package com.evdazo.f3.android.corea.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdazo.f3.android.util.EasyToast;

/**
 * 界面基类
 */
public class UI extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EasyToast.init(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
    }
}
