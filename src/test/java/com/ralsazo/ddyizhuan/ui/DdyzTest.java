/*
 * Drives the screens outside the reading side under Robolectric: agreement and web page, settings,
 * register and login, the salary calculator with its pickers, the job query, nearby search and
 * BigView. Its own helpers reach into dialogs: find walks a view tree for one class, pick clicks a
 * ListView row by its item, and clickButton clicks a dialog button by its label. Several tests set
 * shared state first, such as AppSPUtils values, StartActivity.AppType or a cache file, because
 * the screens read it when they act.
 */
package com.ralsazo.ddyizhuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ralsazo.ddyizhuan.AppTest;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.story.StoryLoginActivity;
import com.ralsazo.ddyizhuan.util.AppSPUtils;
import com.ralsazo.worklib.utils.MoneyValueFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DdyzTest extends AppTest {

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first walk that adds the root and every descendant of the given class to found, then
     * returns found so that calls can chain.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks each row whose item equals name; performItemClick gets no view, only the position and
     * id.
     */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Clicks each button in the dialog's window whose text equals the given text.
     */
    private static void clickButton(Dialog dialog, String text) {
        for (Button button : find(dialog.getWindow().getDecorView(), Button.class, new ArrayList<Button>())) {
            if (text.contentEquals(button.getText())) {
                click(button);
            }
        }
    }

    @Test
    public void agreementOpensItsPageInTheWebView() throws Exception {
        AgreementActivity agreement = launch(AgreementActivity.class);
        click(agreement, R.id.agreement_one_tv);
        WebViewActivity web = launch(next(agreement));
        // The web page title comes from the agreement link that was clicked.
        assertEquals("用户协议", text(web, R.id.tvTitleTitle));
        assertEquals("http://app.example/api/link/qimiao_a", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogOutToTheSidesLogin() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Writes 2048 bytes so that the size shown is in KB and clearing has a file to delete.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "page"))) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("1.0", text(setting, R.id.setting_version_tv));
        assertTrue(text(setting, R.id.setting_clear_memory_tv).endsWith("KB"));
        click(setting, R.id.setting_clear_ll);
        // Clearing must delete the file itself.
        assertEquals(0, cache.list().length);
        assertEquals("清理完毕！", toast());
        Class<?>[] logins = {LoginActivity.class, StoryLoginActivity.class};
        // AppType picks the side: logging out leads to LoginActivity for 0 and to
        // StoryLoginActivity for 1, and the open StartActivity is finished either way.
        for (int type = 0; type < 2; type++) {
            StartActivity.AppType = type;
            StartActivity start = launch(StartActivity.class);
            setting = launch(SettingActivity.class);
            click(setting, R.id.setting_btn);
            assertEquals(logins[type].getName(), nextName(setting));
            assertTrue(start.isFinishing());
        }
    }

    @Test
    public void registerChecksInOrderAndStoresTheSidesUser() throws Exception {
        SetPasswordActivity register = launch(new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("from_app", "app_ddyz"));
        // Each step is phone, password, repeat and the expected toast. The rows set the order the
        // checks must run in: empty phone, invalid phone, empty password, empty repeat, then
        // mismatch.
        String[][] steps = {{"", "", "", "请输入手机号"}, {"1381234", "", "", "请输入合格手机号"},
                {"13812345678", "", "", "请输入密码"}, {"13812345678", "pw", "", "请再次输入密码"},
                {"13812345678", "pw", "pw2", "密码输入不一致"}};
        for (String[] step : steps) {
            setText(register, R.id.setpassword_phone_et, step[0]);
            setText(register, R.id.setpassword_password_et, step[1]);
            setText(register, R.id.setpassword_password2_et, step[2]);
            click(register, R.id.setpassword_sure_tv);
            assertEquals(step[3], toast());
        }
        setText(register, R.id.setpassword_password2_et, "pw");
        click(register, R.id.setpassword_sure_tv);
        // With from_app set to app_ddyz, the user goes under the ddyz keys and the story phone
        // stays empty.
        assertEquals("13812345678", AppSPUtils.getUserPhone());
        assertEquals("pw", AppSPUtils.getUserPassword());
        assertEquals("", AppSPUtils.getStoryUserPhone());
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsAndOpensStart() {
        AppSPUtils.saveUserPhone("13912345678");
        AppSPUtils.saveUserPassword("pw");
        LoginActivity login = launch(LoginActivity.class);
        setText(login, R.id.login_phone_et, "");
        click(login, R.id.login_btn);
        assertEquals("请输入手机号", toast());
        AppSPUtils.saveStoryUserPhone("13800000000");
        // qimiao_password is expected to leave the field empty even with a story phone saved,
        // while ddyz_password fills it with the saved ddyz phone.
        EventBus.getDefault().post(new MessageEvent("qimiao_password"));
        assertEquals("", text(login, R.id.login_phone_et));
        EventBus.getDefault().post(new MessageEvent("ddyz_password"));
        assertEquals("13912345678", text(login, R.id.login_phone_et));
        click(login, R.id.login_btn);
        assertEquals("请输入密码", toast());
        setText(login, R.id.login_password_et, "pw");
        click(login, R.id.login_btn);
        assertEquals(StartActivity.class.getName(), nextName(login));
        click(login, R.id.login_register_tv);
        // Register is opened for the ddyz side.
        assertEquals("app_ddyz", next(login).getStringExtra("from_app"));
    }

    @Test
    public void calculatorPicksCityJobAndSalaryThenQueriesAfterItsDelay() throws Exception {
        CalculatorActivity calculator = launch(CalculatorActivity.class);
        click(calculator, R.id.calculator_query_btn);
        assertEquals("请选择城市", toast());
        click(calculator, R.id.calculator_city_tv);
        // The city picker's three ListViews are province, city and district, in tree order.
        List<ListView> wheels = find(dialog().getWindow().getDecorView(), ListView.class, new ArrayList<ListView>());
        pick(wheels.get(0), "湖北省");
        pick(wheels.get(1), "黄冈市");
        pick(wheels.get(2), "黄州区");
        clickButton(dialog(), "确认");
        assertEquals("湖北省黄冈市黄州区", text(calculator, R.id.calculator_city_tv));
        click(calculator, R.id.calculator_query_btn);
        assertEquals("请选择职位", toast());
        // Index 4 on the job wheel is expected to be 公务员.
        click(calculator, R.id.calculator_job_tv);
        ((NumberPicker) dialog().findViewById(R.id.wheel_np)).setValue(4);
        click(dialog().findViewById(R.id.wheel_sure_btn));
        assertEquals("公务员", text(calculator, R.id.calculator_job_tv));
        click(calculator, R.id.calculator_query_btn);
        assertEquals("请输入月薪", toast());
        click(calculator, R.id.calculator_salary_tv);
        Dialog salary = dialog();
        click(salary.findViewById(R.id.dialog_inputsalary_btn));
        assertEquals("请输入当前月薪！", toast());
        ((EditText) salary.findViewById(R.id.dialog_inputsalary_et)).setText(".");
        // A lone point is entered and must be refused like an empty box; the reset makes the
        // assert read a new toast, not the one left from the empty try.
        ShadowToast.reset();
        click(salary.findViewById(R.id.dialog_inputsalary_btn));
        assertEquals("请输入当前月薪！", toast());
        ((EditText) salary.findViewById(R.id.dialog_inputsalary_et)).setText("5000");
        click(salary.findViewById(R.id.dialog_inputsalary_btn));
        // The salary is shown as a double followed by 元.
        assertEquals("5000.0元", text(calculator, R.id.calculator_salary_tv));
        click(calculator, R.id.calculator_query_btn);
        // The query waits before starting the result screen: nothing right after the click, the
        // screen after two seconds of looper time.
        assertNull(next(calculator));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        QueryJobAvtivity query = launch(next(calculator));
        // A single job matches that place, job and salary.
        assertEquals(1, count(query, R.id.queryjob_rv));
    }

    @Test
    public void cityPickerWritesMunicipalitiesWithoutTheirCityAndQueryReportsNoMatch() throws Exception {
        CalculatorActivity calculator = launch(CalculatorActivity.class);
        click(calculator, R.id.calculator_city_tv);
        clickButton(dialog(), "取消");
        assertEquals("已取消", toast());
        click(calculator, R.id.calculator_city_tv);
        clickButton(dialog(), "确认");
        // Confirming without picking takes the first entries; for 北京市, a municipality, the city
        // part is left out of the text.
        assertEquals("北京市东城区", text(calculator, R.id.calculator_city_tv));
        // The province extra carries the whole place; 重庆市渝中区 is expected to have no jobs, which is
        // reported by a toast.
        QueryJobAvtivity query = launch(new Intent(RuntimeEnvironment.getApplication(), QueryJobAvtivity.class)
                .putExtra("province", "重庆市渝中区"));
        assertEquals(0, count(query, R.id.queryjob_rv));
        assertEquals("暂无您所查询的数据", toast());
    }

    @Test
    public void moneyFilterKeepsAtMostTwoDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter();
        // Each edit is the current text, the typed character and the result, where null keeps the
        // edit and an empty string drops it. 12.34 plus 5 would have three decimals, 1.2 plus a
        // point would have two points, and a letter is never a digit.
        String[][] edits = {{"12.3", "4", null}, {"12.34", "5", ""}, {"12", ".", null}, {"1.2", ".", ""}, {"", "a", ""}};
        for (String[] edit : edits) {
            int end = edit[0].length();
            // dstart and dend are both the text length, so the character is appended at the end.
            CharSequence result = filter.filter(edit[1], 0, 1, new SpannedString(edit[0]), end, end);
            assertEquals(edit[2], result == null ? null : result.toString());
        }
    }

    @Test
    public void nearbySearchesPlacesInTheCityAndFoldsTheList() throws Exception {
        NearbyJobActivity nearby = launch(NearbyJobActivity.class);
        click(nearby, R.id.nearbyjob_search_tv);
        assertEquals("请输入搜索内容!", toast());
        setText(nearby, R.id.nearbyjob_search_et, "静安区");
        click(nearby, R.id.nearbyjob_search_tv);
        // 静安区 is expected to give two places, listed and also marked on the map.
        assertEquals(2, count(nearby, R.id.nearbyjob_rv));
        // AMap keeps its markers in a private field, read here by reflection to count them.
        java.lang.reflect.Field markers = com.amap.api.maps2d.AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        assertEquals(2, ((List<?>) markers.get(nearby.mapView.getMap())).size());
        // The control text folds and unfolds the list, and shows 展开 while the list is folded.
        click(nearby, R.id.nearbyjob_control_tv);
        assertEquals(View.GONE, nearby.nearbyjobRv.getVisibility());
        assertEquals("展开", text(nearby, R.id.nearbyjob_control_tv));
        click(nearby, R.id.nearbyjob_control_tv);
        assertEquals(View.VISIBLE, nearby.nearbyjobRv.getVisibility());
        setText(nearby, R.id.nearbyjob_search_et, "律师事务所");
        click(nearby, R.id.nearbyjob_search_tv);
        // A search with no places shows the none text and hides the list.
        assertEquals(View.VISIBLE, nearby.nearbyjobNoneTv.getVisibility());
        assertEquals(View.GONE, nearby.nearbyjobRv.getVisibility());
    }

    /**
     * Native graphics mode makes decoding and drawing produce real pixels that can be read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bigViewShowsThePictureAndScrollsOnDrag() {
        BigViewActivity big = launch(BigViewActivity.class);
        click(big, R.id.bigview_btn);
        Bitmap small = ((BitmapDrawable) big.bigviewPicIv.getDrawable()).getBitmap();
        assertEquals(500, small.getHeight());
        // BigView draws nothing without a width, so it is measured and laid out at 480 by 800
        // first.
        big.bigviewBv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        big.bigviewBv.layout(0, 0, 480, 800);
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        big.bigviewBv.draw(new Canvas(screen));
        // The top of the picture is red at the view centre.
        assertTrue(Color.red(screen.getPixel(240, 240)) > 200);
        // A down at y 700, then a move to y 100, drags 600 pixels up, which moves the region down
        // the picture by 600 divided by the scale.
        big.bigviewBv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 700, 0));
        big.bigviewBv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 240, 100, 0));
        big.bigviewBv.draw(new Canvas(screen));
        // After the drag, a part of the picture that is not red shows at the same point.
        assertFalse(Color.red(screen.getPixel(240, 240)) > 200);
    }
}
