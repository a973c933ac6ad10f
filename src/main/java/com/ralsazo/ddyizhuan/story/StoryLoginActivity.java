package com.ralsazo.ddyizhuan.story;

import com.ralsazo.ddyizhuan.ui.LoginActivity;

/**
 * The novel reader's login: the same screen, with the story side's user, opening StoryHomeActivity.
 */
public class StoryLoginActivity extends LoginActivity {

    @Override
    protected boolean isStory() {
        return true;
    }
}
