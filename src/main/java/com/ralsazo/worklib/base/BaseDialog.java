/*
 * Builder collects a layout id and click listeners keyed by view id, and returns itself from each
 * setter for chaining. create puts the layout into a new BaseDialog and wraps each listener so
 * that it also receives that dialog.
 */
package com.ralsazo.worklib.base;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

/**
 * A dialog built from a layout, with click listeners set on views of that layout by id.
 */
public class BaseDialog extends Dialog {

    public interface OnClickListener {
        void onClick(Dialog dialog, View v);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        /**
         * Keyed by view id, so setting a second listener for the same id replaces the first.
         */
        private final SparseArray<OnClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public BaseDialog create() {
            final BaseDialog dialog = new BaseDialog(context);
            // The layout must be set before the loop, since findViewById looks up the ids in it.
            dialog.setContentView(layoutId);
            for (int i = 0; i < listeners.size(); i++) {
                final OnClickListener listener = listeners.valueAt(i);
                dialog.findViewById(listeners.keyAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands over the dialog as well, so the listener can act on it.
                        listener.onClick(dialog, v);
                    }
                });
            }
            return dialog;
        }
    }
}
