/*
 * Walks the reading side of the app against the server from AppTest: login and register, the home
 * tabs, mall, search, rankings, categories, details, catalog, chapters, shelf and the mine tab.
 * Most tests launch a screen, wait until a server answer fills a list, then click a row and read
 * the book in the next started intent. Tests that need other answers start their own HttpServer
 * through serve, or point api.host where nothing answers.
 */
package com.ralsazo.ddyizhuan.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralsazo.ddyizhuan.AppTest;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.story.bean.BookCYData.BookRankBean.BookBean;
import com.ralsazo.ddyizhuan.story.bean.BookRackBean;
import com.ralsazo.ddyizhuan.story.fragment.BookMallFragment;
import com.ralsazo.ddyizhuan.story.fragment.StoryClassifyFragment;
import com.ralsazo.ddyizhuan.ui.SetPasswordActivity;
import com.ralsazo.ddyizhuan.ui.SettingActivity;
import com.ralsazo.ddyizhuan.ui.WebViewActivity;
import com.ralsazo.ddyizhuan.util.AppSPUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StoryTest extends AppTest {

    /**
     * Book screens receive the chosen book as a serializable extra named book; this reads it back.
     */
    private static BookBean book(Intent intent) {
        return (BookBean) intent.getSerializableExtra("book");
    }

    /**
     * Only Id is filled in; the details screen is expected to load the rest, such as the author,
     * from the server.
     */
    private static Intent detailsIntent(int id) {
        BookBean book = new BookBean();
        book.Id = id;
        return new Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity.class).putExtra("book", book);
    }

    private static StoryDetailsActivity details(final int id) throws Exception {
        final StoryDetailsActivity details = launch(detailsIntent(id));
        // The catalog text alone is not enough, because bookCatalogList is static and can still
        // hold an earlier book's chapters. The wait therefore also expects the first chapter id to
        // be id times 1000 plus 1, for example 2001 for book 2.
        idleUntil(() -> details.catalogTv.getText().length() > 0 && StoryDetailsActivity.bookCatalogList != null
                && StoryDetailsActivity.bookCatalogList.get(0).list.get(0).id == id * 1000 + 1);
        return details;
    }

    private static String firstTitle(Activity activity, int id) {
        return ((TextView) item(activity, id, 0).findViewById(R.id.item_title_tv)).getText().toString();
    }

    /**
     * The current tab is taken to be the first fragment that is not hidden; the result is null if
     * every fragment is hidden.
     */
    private static Fragment shown(StoryHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void loginRegistersTheStoryUserAndOpensHome() throws Exception {
        StoryLoginActivity login = launch(StoryLoginActivity.class);
        click(login, R.id.login_register_tv);
        Intent register = next(login);
        // The register screen is told which side it serves; the story side is marked app_qimiao.
        assertEquals("app_qimiao", register.getStringExtra("from_app"));
        SetPasswordActivity setPassword = launch(register);
        setText(setPassword, R.id.setpassword_phone_et, "13812345678");
        setText(setPassword, R.id.setpassword_password_et, "pw123");
        setText(setPassword, R.id.setpassword_password2_et, "pw123");
        click(setPassword, R.id.setpassword_sure_tv);
        // After registering, the new phone is expected back in the login screen's field.
        assertEquals("13812345678", text(login, R.id.login_phone_et));
        setText(login, R.id.login_password_et, "wrong");
        click(login, R.id.login_btn);
        // A wrong password keeps the user here with a toast.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        setText(login, R.id.login_password_et, "pw123");
        click(login, R.id.login_btn);
        assertEquals(StoryHomeActivity.class.getName(), nextName(login));
    }

    @Test
    public void homeSwitchesTabsByRadioAndEvents() {
        StoryHomeActivity home = launch(StoryHomeActivity.class);
        assertTrue(shown(home) instanceof BookMallFragment);
        click(home, R.id.rb_classify_main);
        assertTrue(shown(home) instanceof StoryClassifyFragment);
        // EventBus messages switch tabs too: check_mall returns to the mall, and story_logout
        // finishes home without any looper idle.
        EventBus.getDefault().post(new MessageEvent("check_mall"));
        idle();
        assertTrue(shown(home) instanceof BookMallFragment);
        EventBus.getDefault().post(new MessageEvent("story_logout"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void mallFillsBothGridsAndTheBanner() throws Exception {
        final StoryHomeActivity home = launch(StoryHomeActivity.class);
        // The grids fill from the server answer, so the test waits for ten ranking books before
        // checking the eight search books.
        idleUntil(() -> count(home, R.id.bookmall_hotrank_rv) == 10);
        assertEquals(8, count(home, R.id.bookmall_hotsearch_rv));
        clickItem(home, R.id.bookmall_hotrank_rv, 0);
        assertEquals("焚天", book(next(home)).Name);
        clickItem(home, R.id.bookmall_hotsearch_rv, 0);
        assertEquals("龙血战神", book(next(home)).Name);
        // The banner needs its own data, so each pass clicks again and only peeks; this leaves the
        // intent queued for next to take.
        idleUntil(() -> {
            click(home, R.id.bookmall_banner_iv);
            return org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null;
        });
        assertEquals("穿越之农家小娘子", book(next(home)).Name);
        click(home, R.id.bookmall_search_et);
        assertEquals(StorySearchActivity.class.getName(), nextName(home));
    }

    @Test
    public void searchListsAnAuthorsBooksAndRefusesEmptyInput() throws Exception {
        final StorySearchActivity search = launch(StorySearchActivity.class);
        idleUntil(() -> count(search, R.id.storysearch_hot_rv) == 6);
        // Searching with the box empty only gives a toast.
        click(search, R.id.storysearch_search_tv);
        assertEquals("请输入您想看的书", ShadowToast.getTextOfLatestToast());
        setText(search, R.id.storysearch_search_et, "风无痕");
        click(search, R.id.storysearch_search_tv);
        // An author's name is expected to list that author's four books.
        idleUntil(() -> count(search, R.id.storysearch_search_rv) == 4);
        setText(search, R.id.storysearch_search_et, "没有这本书");
        click(search, R.id.storysearch_search_tv);
        // A term with no match hides the result list.
        idleUntil(() -> search.findViewById(R.id.storysearch_search_rv).getVisibility() == View.GONE);
    }

    @Test
    public void mallShowsAShortRankingInBothGrids() throws Exception {
        // Each case is the number of books served, the ranking grid size and the search grid size:
        // twelve books give ten and two, and a single book gives one and none.
        int[][] cases = {{1, 1, 0}, {12, 10, 2}};
        for (final int[] c : cases) {
            StringBuilder books = new StringBuilder();
            for (int id = 1; id <= c[0]; id++) {
                // Builds entries like {"Id":1},{"Id":2}, with a comma before every entry but the
                // first.
                books.append(id > 1 ? "," : "").append("{\"Id\":").append(id).append('}');
            }
            // serve repoints api.host, so the home launched next reads this short list.
            HttpServer fixture = serve("{\"info\":\"success\",\"data\":{\"BookList\":[" + books + "]}}");
            final StoryHomeActivity home = launch(StoryHomeActivity.class);
            idleUntil(() -> count(home, R.id.bookmall_hotrank_rv) == c[1] && count(home, R.id.bookmall_hotsearch_rv) == c[2]);
            // Stopped every round; the next serve binds a new port and repoints api.host again.
            fixture.stop(0);
        }
    }

    @Test
    public void todayLeftWhileLoadingClosesItsDialog() throws Exception {
        // The socket is bound with a backlog of one and never accepts, so a request can connect
        // but gets no answer and the load never ends.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.host", "http://127.0.0.1:" + silent.getLocalPort());
            ActivityController<StoryTodayUpActivity> today = Robolectric.buildActivity(StoryTodayUpActivity.class).setup();
            // While that request hangs, the loading dialog is showing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Destroying the activity must close the dialog even though the load never finished.
            today.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void boutiqueShowsFinishedBooksAndOpensDetails() throws Exception {
        final StoryBoutiqueActivity boutique = launch(StoryBoutiqueActivity.class);
        idleUntil(() -> count(boutique, R.id.storyboutique_rv) == 20);
        clickItem(boutique, R.id.storyboutique_rv, 0);
        assertEquals("凤舞九天", book(next(boutique)).Name);
        // Switching to the game kind reloads the list; the new first title proves the swap, and
        // the row count stays at twenty.
        click(boutique, R.id.storyboutique_game_rb);
        idleUntil(() -> firstTitle(boutique, R.id.storyboutique_rv).equals("全职高手之巅"));
        assertEquals(20, count(boutique, R.id.storyboutique_rv));
    }

    @Test
    public void todayShowsTheNewRankingPage() throws Exception {
        final StoryTodayUpActivity today = launch(StoryTodayUpActivity.class);
        // The list is expected to fill to twenty rows, and its first row opens that book's
        // details.
        idleUntil(() -> count(today, R.id.storytodayup_rv) == 20);
        clickItem(today, R.id.storytodayup_rv, 0);
        assertEquals("创业十年", book(next(today)).Name);
    }

    @Test
    public void rankShowsTheChosenKind() throws Exception {
        final StoryRankActivity rank = launch(StoryRankActivity.class);
        idleUntil(() -> count(rank, R.id.rank_rv) == 20);
        // Choosing the finished kind is expected to reload with a different first book, which the
        // next click opens.
        click(rank, R.id.rank_over_rb);
        idleUntil(() -> firstTitle(rank, R.id.rank_rv).equals("凤舞九天"));
        clickItem(rank, R.id.rank_rv, 0);
        assertEquals("凤舞九天", book(next(rank)).Name);
    }

    @Test
    public void classifyShowsTheBooksOfTheChosenCategory() throws Exception {
        final StoryHomeActivity home = launch(StoryHomeActivity.class);
        click(home, R.id.rb_classify_main);
        // Before any category is chosen there are four names and six books.
        idleUntil(() -> count(home, R.id.classify_name_rv) == 4);
        assertEquals(6, count(home, R.id.classify_book_rv));
        // Choosing the fourth name changes the book list to three at once, with no wait.
        clickItem(home, R.id.classify_name_rv, 3);
        assertEquals(3, count(home, R.id.classify_book_rv));
        clickItem(home, R.id.classify_book_rv, 0);
        assertEquals("大明风华", book(next(home)).Name);
    }

    @Test
    public void detailsShowsTheBookAndAddsItToTheShelfOnce() throws Exception {
        StoryDetailsActivity details = details(1);
        // Book 1 is expected to have three chapters, with the count written in Chinese numerals.
        assertEquals("共三章", text(details, R.id.storydetails_catalog_tv));
        assertEquals("风无痕", text(details, R.id.storydetails_author_tv));
        assertEquals(6, count(details, R.id.storydetails_youlike_rv));
        click(details, R.id.storydetails_addbookrack_tv);
        assertEquals("加入书架成功！", ShadowToast.getTextOfLatestToast());
        // Adding the same book a second time is refused with a toast.
        click(details, R.id.storydetails_addbookrack_tv);
        assertEquals("此书您已经加过书架了！", ShadowToast.getTextOfLatestToast());
        click(details, R.id.storydetails_bottom_btn);
        // Start reading opens the book's first chapter, 1001 for book 1.
        assertEquals("1001", next(details).getStringExtra("chapter_id"));
        // Choosing a liked book reloads this same screen for that book, so the shelf button shows
        // its add text again.
        clickItem(details, R.id.storydetails_youlike_rv, 0);
        assertEquals("加入书架", text(details, R.id.storydetails_addbookrack_tv));
        click(details, R.id.storydetails_addbookrack_tv);
        assertEquals("加入书架成功！", ShadowToast.getTextOfLatestToast());
        // The shelf is stored as a JSON array; two entries, the second not book 1, show that each
        // book was added once.
        BookRackBean[] shelf = new Gson().fromJson(AppSPUtils.getStoryUserBookRack(), BookRackBean[].class);
        assertEquals(2, shelf.length);
        assertNotEquals(1, shelf[1].Id);
    }

    /**
     * Points the app at a server that answers every request with the given JSON.
     */
    private static HttpServer serve(String json) throws Exception {
        // Every path gets the same 200 reply. The length is the byte count rather than the char
        // count, since the JSON can hold Chinese text.
        final byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back for api.host.
        HttpServer fixture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixture.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        fixture.start();
        // Overrides the address set by startServer; stopServer clears the property after the test.
        System.setProperty("api.host", "http://127.0.0.1:" + fixture.getAddress().getPort());
        return fixture;
    }

    @Test
    public void detailsCountsChaptersInEachTitleForm() throws Exception {
        // Each case pairs a last-chapter title with the expected count text. A number after 第, or
        // a bare trailing number, becomes the count in Chinese numerals: for example, 尾声 45 gives
        // 共四十五章.
        String[][] cases = {{"第120章 大结局", "共一百二十章"}, {"第十章 归来", "共十章"}, {"尾声 45", "共四十五章"}};
        for (String[] c : cases) {
            HttpServer fixture = serve("{\"info\":\"success\",\"data\":{\"CName\":\"玄幻\",\"LastChapter\":\"" + c[0]
                    + "\",\"SameCategoryBooks\":[]}}");
            final StoryDetailsActivity details = launch(detailsIntent(1));
            idleUntil(() -> details.catalogTv.getText().length() > 0);
            assertEquals(c[1], details.catalogTv.getText().toString());
            fixture.stop(0);
        }
    }

    @Test
    public void detailsOpensNoChapterOfABookWhoseInfoFailed() throws Exception {
        StoryDetailsActivity details = details(1);
        // No server is expected on port 1, so requests made from here fail.
        System.setProperty("api.host", "http://127.0.0.1:1");
        clickItem(details, R.id.storydetails_youlike_rv, 0);
        // Choosing a liked book starts a details request; once its loading dialog has closed, that
        // request has failed.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.storydetails_bottom_btn);
        click(details, R.id.storydetails_lastchapter_ll);
        // With the info failed, neither start reading nor the last-chapter row may open a chapter.
        assertNull(next(details));
    }

    @Test
    public void catalogListsSectionsAndOpensAChapter() throws Exception {
        StoryDetailsActivity details = details(2);
        click(details, R.id.storydetails_catalog_ll);
        StoryCatalogActivity catalog = launch(next(details));
        // Book 2's chapters are expected in two sections.
        assertEquals(2, count(catalog, R.id.storycatalog_rv));
        View section = item(catalog, R.id.storycatalog_rv, 0);
        // The second chapter view in the first section is chapter 2002, which opens with book 2's
        // id.
        click(((android.view.ViewGroup) section.findViewById(R.id.item_catalog_ll)).getChildAt(1));
        Intent chapter = next(catalog);
        assertEquals("2002", chapter.getStringExtra("chapter_id"));
        assertEquals("2", chapter.getStringExtra("book_id"));
    }

    @Test
    public void chapterHidesPreviousAndNextAtTheEndsAndReturnsToTheCatalog() throws Exception {
        final StoryChapterActivity chapter = launch(new Intent(RuntimeEnvironment.getApplication(), StoryChapterActivity.class)
                .putExtra("chapter_id", "1001").putExtra("book_id", "1"));
        // Chapter 1001 is expected to be 第1章 and to contain the text checked below.
        idleUntil(() -> text(chapter, R.id.tvTitleTitle).startsWith("第1章"));
        assertTrue(text(chapter, R.id.storychapter_content_tv).contains("包袱"));
        // The first chapter has no previous one, so that button is invisible.
        assertEquals(View.INVISIBLE, chapter.previousBtn.getVisibility());
        click(chapter, R.id.storychapter_next_btn);
        idleUntil(() -> text(chapter, R.id.tvTitleTitle).startsWith("第2章"));
        assertEquals(View.VISIBLE, chapter.previousBtn.getVisibility());
        click(chapter, R.id.storychapter_next_btn);
        idleUntil(() -> text(chapter, R.id.tvTitleTitle).startsWith("第3章"));
        // Chapter 3 is book 1's last, so next is hidden.
        assertEquals(View.INVISIBLE, chapter.nextBtn.getVisibility());
        // A catalog that is already open must be finished by back, which then starts a new catalog
        // for book 1.
        StoryCatalogActivity openCatalog = launch(StoryCatalogActivity.class);
        click(chapter, R.id.storychapter_back_btn);
        assertTrue(openCatalog.isFinishing());
        assertEquals("1", next(chapter).getStringExtra("book_id"));
    }

    @Test
    public void shelfListsAddedBooksAndSendsAnEmptyShelfToTheMall() throws Exception {
        StoryHomeActivity home = launch(StoryHomeActivity.class);
        click(home, R.id.rb_bookrack_main);
        // With nothing on the shelf, its empty text leads to the mall tab.
        click(home, R.id.bookrack_empty_tv);
        assertTrue(shown(home) instanceof BookMallFragment);
        click(home, R.id.rb_bookrack_main);
        // Adding a book from a separate details activity is expected to update home's shelf list
        // at once.
        click(details(14), R.id.storydetails_addbookrack_tv);
        assertEquals(1, count(home, R.id.bookrack_rv));
        assertEquals(View.GONE, home.findViewById(R.id.bookrack_empty_tv).getVisibility());
        clickItem(home, R.id.bookrack_rv, 0);
        // The shelf row opens details with the added book's Id, 14.
        assertEquals(14, book(next(home)).Id);
    }

    @Test
    public void mineShowsThePhoneAndOpensItsLinks() {
        // Saved before launch, so the mine tab can show it.
        AppSPUtils.saveStoryUserPhone("13812345678");
        StoryHomeActivity home = launch(StoryHomeActivity.class);
        click(home, R.id.rb_mine_main);
        assertEquals("13812345678", text(home, R.id.fmstepmine_username_tv));
        click(home, R.id.fmmine_privacy_tv);
        Intent web = next(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Policy links open WebViewActivity with a title extra.
        assertEquals("隐私政策", web.getStringExtra("title"));
        click(home, R.id.fmmine_head_iv);
        // Tapping the head picture leads to the story login.
        assertEquals(StoryLoginActivity.class.getName(), nextName(home));
        click(home, R.id.fmmine_setting_tv);
        assertEquals(SettingActivity.class.getName(), nextName(home));
    }
}
