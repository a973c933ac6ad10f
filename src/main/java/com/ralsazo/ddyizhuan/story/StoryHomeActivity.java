/*
 * Hosts four tab fragments in one container and switches between them from the bottom radio group
 * or from EventBus messages. Each fragment except the mall is created on first selection; the mall
 * is created and shown in initView. replace hides the current fragment and shows or adds the new
 * one, and it tracks the visible one in from. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.ralsazo.ddyizhuan.story;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.story.fragment.BookMallFragment;
import com.ralsazo.ddyizhuan.story.fragment.BookRackFragment;
import com.ralsazo.ddyizhuan.story.fragment.StoryClassifyFragment;
import com.ralsazo.ddyizhuan.story.fragment.StoryMineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryHomeActivity extends BaseActivity {


    @BindView(R.id.rb_bookrack_main)
    RadioButton rbBookrackMain;
    @BindView(R.id.rb_mine_main)
    RadioButton rbMineMain;
    @BindView(R.id.rb_bookmall_main)
    RadioButton rbBookmallMain;
    @BindView(R.id.rb_classify_main)
    RadioButton rbClassifyMain;
    @BindView(R.id.radio_group_main)
    RadioGroup radioGroupMain;
    @BindView(R.id.fl_content_main)
    FrameLayout flContentMain;

    /**
     * The fragment currently shown; replace hides it before showing another, and onActivityResult
     * forwards results to it.
     */
    private Fragment from = null;

    private BookRackFragment bookRackFragment;

    private BookMallFragment bookMallFragment;

    private StoryClassifyFragment storyClassifyFragment;

    private StoryMineFragment storyMineFragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread: "story_logout" closes this screen, and "check_classify" or
     * "check_mall" select that tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("story_logout")) {
            finish();
        } else if (messageEvent.getMessage().equals("check_classify")) {
            // check() runs the change listener when the checked id changes, and the listener
            // creates the fragment and makes it current, so the replace call that follows returns
            // early.
            radioGroupMain.check(rbClassifyMain.getId());
            replace(storyClassifyFragment);
        } else if (messageEvent.getMessage().equals("check_mall")) {
            radioGroupMain.check(rbBookmallMain.getId());
            replace(bookMallFragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_home;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so refresh gets events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        bookMallFragment = new BookMallFragment();
        // The mall tab is shown first, so from points to it before any radio change.
        replace(bookMallFragment);

        radioGroupMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bookrack_main:
                        if (bookRackFragment == null) {
                            bookRackFragment = new BookRackFragment();
                        }
                        replace(bookRackFragment);
                        break;
                    case R.id.rb_bookmall_main:

                        if (bookMallFragment == null) {
                            bookMallFragment = new BookMallFragment();
                        }
                        replace(bookMallFragment);
                        break;
                    case R.id.rb_classify_main:
                        if (storyClassifyFragment == null) {
                            storyClassifyFragment = new StoryClassifyFragment();
                        }
                        replace(storyClassifyFragment);
                        break;

                    case R.id.rb_mine_main:
                        if (storyMineFragment == null) {
                            storyMineFragment = new StoryMineFragment();
                        }
                        replace(storyMineFragment);
                        break;

                }
            }
        });
    }

    /**
     * Shows the given fragment in fl_content_main, hiding the previous one instead of removing it,
     * so each fragment keeps its state between tab switches.
     */
    private void replace(Fragment fragment) {
        // Selecting the visible fragment again does nothing.
        if (from != null && from == fragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On the first call nothing is visible yet, so nothing is hidden.
        if (from == null) {
            if (!fragment.isAdded()) {

                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state has been saved, where commit would throw.
                fragmentTransaction.add(R.id.fl_content_main, fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(fragment).commitAllowingStateLoss();
            }
        } else {
            // Fragments are added once and afterwards only shown or hidden; isAdded chooses
            // between the two.
            if (!fragment.isAdded()) {

                fragmentTransaction.hide(from).add(R.id.fl_content_main, fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from).show(fragment).commitAllowingStateLoss();
            }
        }
        // The new fragment becomes current only after its transaction is committed.
        from = fragment;
    }

    /**
     * Only the visible fragment receives the result; hidden tabs do not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (from != null) {
            from.onActivityResult(requestCode, resultCode, data);
        }
    }
}
