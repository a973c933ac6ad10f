package com.ralsazo.ddyizhuan.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A small dialog showing what is being loaded; it closes when its screen is destroyed, so a load
 * still pending then leaves no window behind.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context);
        TextView textView = new TextView(context);
        // setPadding takes pixels, not dp.
        textView.setPadding(48, 48, 48, 48);
        textView.setText(msg);
        setContentView(textView);
        // Only a context with a lifecycle gets the automatic dismiss. Any other caller must
        // dismiss the dialog itself.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Closing on destroy means a load still pending at that point leaves no
                        // window attached to a dead activity.
                        dismiss();
                    }
                }
            });
        }
    }
}
