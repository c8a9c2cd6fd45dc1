/*
 * Shows short toasts. The resource-id form uses the context stored by init, which UI.onCreate
 * calls; the string form takes its context on each call.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.widget.Toast;

public class EasyToast {

    private static Context sContext;

    /**
     * Pass the application context rather than an activity, so this static field does not keep a
     * screen alive.
     */
    public static void init(Context applicationContext) {
        sContext = applicationContext;
    }

    public static void showShort(int resId) {
        Toast.makeText(sContext, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
