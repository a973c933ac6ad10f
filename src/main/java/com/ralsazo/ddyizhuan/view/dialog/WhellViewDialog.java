/*
 * Builds the wheel from the dialog_wheel layout: the items become the picker's displayed values,
 * and the sure button reports the picker value through the callback, then dismisses.
 */
package com.ralsazo.ddyizhuan.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.worklib.view.interfaces.TJCallBack;

import java.util.List;

/**
 * A wheel of entries; confirming calls back with the chosen index as the int extra "callBack".
 */
public class WhellViewDialog extends Dialog {

    public WhellViewDialog(Context context, String title, List<String> items, final TJCallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_wheel);
        ((TextView) findViewById(R.id.wheel_title_tv)).setText(title);
        final NumberPicker picker = findViewById(R.id.wheel_np);
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setMinValue(0);
        // Values run from 0 to size minus 1, so the picker value is the index of the shown item.
        picker.setMaxValue(items.size() - 1);
        findViewById(R.id.wheel_sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("callBack", picker.getValue());
                // The callback runs before dismiss, so the caller handles the extra while the
                // dialog is still up.
                callBack.callBack(intent);
                dismiss();
            }
        });
    }
}
