/*
 * Loads an image address into a view with Glide after passing it through APIUtils.host; the
 * application context ties the request to the app rather than to one screen.
 */
package com.ralsazo.ddyizhuan.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsazo.ddyizhuan.net.APIUtils;

public class GlideUtils {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).load(APIUtils.host(url)).into(imageView);
    }
}
