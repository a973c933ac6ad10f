package com.ralsazo.ddyizhuan.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A small dialog showing what is being loaded.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context);
        TextView textView = new TextView(context);
        textView.setPadding(48, 48, 48, 48);
        textView.setText(msg);
        setContentView(textView);
    }
}
