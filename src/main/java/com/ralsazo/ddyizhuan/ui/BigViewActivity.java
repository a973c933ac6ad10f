/*
 * Shows one raw picture two ways when the button is pressed: the full image goes to BigView, and a
 * copy decoded at an eighth of each side goes to an ImageView.
 */
package com.ralsazo.ddyizhuan.ui;

import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.worklib.view.BigView;

/**
 * Loads a tall picture into BigView, which decodes only what it shows, and a scaled-down copy
 * into an ImageView.
 */
public class BigViewActivity extends BaseActivity {

    @BindView(R.id.bigview_bv)
    BigView bigviewBv;
    @BindView(R.id.bigview_pic_iv)
    ImageView bigviewPicIv;
    @BindView(R.id.bigview_btn)
    Button bigviewBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_view;
    }

    @Override
    protected void initView() {
        initTitle("大图");
    }

    @OnClick(R.id.bigview_btn)
    public void onViewClicked() {
        // Each view gets its own stream of the resource, since reading a stream uses it up.
        bigviewBv.setImage(getResources().openRawResource(R.raw.big_picture));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 keeps one pixel in eight along each side, so a 1000 by 8000 picture
        // decodes to 125 by 1000, a sixty-fourth of the memory.
        options.inSampleSize = 8;
        bigviewPicIv.setImageBitmap(BitmapFactory.decodeStream(getResources().openRawResource(R.raw.big_picture), null, options));
    }
}
