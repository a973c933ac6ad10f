package com.ralsazo.worklib.view.interfaces;

import android.content.Intent;

/**
 * Hands a dialog's result back to its caller.
 */
public interface TJCallBack {
    /**
     * Called with the dialog's result in the intent's extras. Each dialog picks its own keys.
     */
    void callBack(Intent intent);
}
