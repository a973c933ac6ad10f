/*
 * Collects three inputs on a calculator screen and writes each into its text view: a place from a
 * city wheel, a job from a fixed list and a monthly salary typed into a dialog. The query button
 * reads them back from those text views and refuses to go on while any is empty. It then shows a
 * loading dialog for 2000 ms and opens QueryJobAvtivity. Only the place is passed on, under the
 * key "province", while the job and salary act only as required fields. mPicker must be
 * initialised in initView before showSelectArea uses it.
 */
package com.ralsazo.ddyizhuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.WHandler;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;
import com.ralsazo.ddyizhuan.view.dialog.WhellViewDialog;
import com.ralsazo.worklib.base.BaseDialog;
import com.ralsazo.worklib.utils.MoneyValueFilter;
import com.ralsazo.worklib.view.interfaces.TJCallBack;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.Arrays;

public class CalculatorActivity extends BaseActivity {


    @BindView(R.id.calculator_city_tv)
    TextView calculatorCityTv;
    @BindView(R.id.calculator_job_tv)
    TextView calculatorJobTv;
    @BindView(R.id.calculator_salary_tv)
    TextView calculatorSalaryTv;
    @BindView(R.id.calculator_query_btn)
    Button calculatorQueryBtn;
    private LoadingDialog loadingDialog;
    private WHandler wHandler;
    /**
     * Order matters: the job wheel returns a position, and that position indexes this array, so 0
     * is the first entry.
     */
    private String[] job={
            "会计师","建筑师","企业白领","工程师","公务员","淘宝店家","工人","教师","人力资源","个体户","自媒体","文艺工作者","普通职员"
    };
    /**
     * Public and static so that QueryJobAvtivity can list the entries that contain the chosen
     * place; the query does not match them against the job.
     */
    public static String[] work={
            "北京德已律师事务所",
            "北京万兴建筑集团有限公司",
            "上海链家南京西路店",
            "上海天翔建筑有限公司",
            "湖北黄冈黄州区流调员",
            "浙江杭州西湖区北山街记忆服饰店",
            "河南郑州富士康工厂",
            "湖南古丈县第三小学美术教师",
            "广东深圳巨彩人力主管",
            "浙江义乌天天箱包店",
            "北京今日头条爱剪辑运营",
            "上海起点中文网仙侠网文作家",
            "天津中石油销售员"
    };
    /**
     * Created along with the activity, but not usable until init receives the activity in
     * initView.
     */
    private CityPickerView mPicker=new CityPickerView();
    @Override
    protected void initView() {
        initTitle("计算器");
        mPicker.init(CalculatorActivity.this);
        wHandler=new WHandler(CalculatorActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }




    @OnClick({R.id.calculator_city_tv, R.id.calculator_job_tv, R.id.calculator_salary_tv, R.id.calculator_query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calculator_city_tv:
                showSelectArea();
                break;
            case R.id.calculator_job_tv:
                showSelectJob();
                break;
            case R.id.calculator_salary_tv:
                showInputSalaryDialog();
                break;
            case R.id.calculator_query_btn:
                query();
                break;
        }
    }
    /**
     * The text views double as the form's state, so what they display is exactly what gets
     * checked.
     */
    private void query(){
        final String city=calculatorCityTv.getText().toString();
        String job=calculatorJobTv.getText().toString();
        String salary=calculatorSalaryTv.getText().toString();
        // The checks run in screen order and stop at the first empty field, so it is the only one
        // reported. With all three empty, only the place message appears.
        if(TextUtils.isEmpty(city)){
            showToast("请选择城市");
            return;
        }
        if(TextUtils.isEmpty(job)){
            showToast("请选择职位");
            return;
        }
        if(TextUtils.isEmpty(salary)){
            showToast("请输入月薪");
            return;
        }
        // Created on the first query and reused afterwards, so later queries show the same dialog
        // with the same message.
        if(loadingDialog==null)loadingDialog=new LoadingDialog(CalculatorActivity.this,"开始查询...");
        loadingDialog.show();
        // The runnable captures the activity. If the activity finishes within the 2000 ms, it
        // still runs; the dialog itself closed with the screen.
        wHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Bundle bundle=new Bundle();
                // Only the place goes forward; job and salary are read solely for the empty checks
                // above.
                bundle.putString("province",city);
                jumpToPage(QueryJobAvtivity.class,bundle);
            }
        },2000);

    }

    /**
     * A new wheel dialog is built on every tap, listing the job array in its own order.
     */
    private void showSelectJob(){
        WhellViewDialog dialog=new WhellViewDialog(CalculatorActivity.this, "选择职位", Arrays.asList(job), new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                // The chosen position comes back as the int extra "callBack". If that extra is
                // missing, the default 0 selects the first job.
                int id=intent.getIntExtra("callBack",0);
                // The index is used unchecked, so it must fall within the 13 entries of job.
                calculatorJobTv.setText(job[id]);
            }
        });
        dialog.show();
    }

    private void showInputSalaryDialog(){
        // Each tap builds a fresh dialog, so the input field starts empty every time.
        final BaseDialog.Builder builder=new BaseDialog.Builder(CalculatorActivity.this);
        Dialog salaryDialog=builder.setContentView(R.layout.dialog_input_salary)
                .setOnClickListener(R.id.dialog_inputsalary_btn, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        EditText editText=dialog.findViewById(R.id.dialog_inputsalary_et);
                        // The filter, set when the dialog opens, lets through only digits with one
                        // point, so text without a digit (empty or a lone ".") is all that can fail.
                        if(TextUtils.isEmpty(editText.getText().toString().replace(".",""))){
                            showToast("请输入当前月薪！");
                            return;
                        }
                        // The check comes first because parseDouble throws on an empty string or a
                        // lone ".". The result is shown in Java's double format, so 5000 appears
                        // as 5000.0元.
                        double salary=Double.parseDouble(editText.getText().toString());
                        calculatorSalaryTv.setText(salary+"元");
                        dialog.dismiss();
                    }
                })
                .create();
        ((EditText)salaryDialog.findViewById(R.id.dialog_inputsalary_et)).setFilters(new InputFilter[]{new MoneyValueFilter()});
        salaryDialog.show();
    }
    private void showSelectArea(){
        // The picker is configured each time it opens, preset to Beijing and its Dongcheng
        // district, with non-cyclic wheels that show seven items.
        CityConfig config=new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(17)
                .titleTextColor("#ffffff")
                .titleBackgroundColor("#FF4C04")
                .confirTextColor("#ffffff")
                .confirmText("确认")
                .confirmTextSize(15)
                .cancelTextColor("#ffffff")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO)//显示类型
                .showBackground(true)
                .visibleItemsCount(7)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setLineColor("#F97D00")
                .setLineHeigh(1)
                .setShowGAT(true)
                .build();
        // The config is set before showCityPicker, so the wheel opens with this preset.
        mPicker.setConfig(config);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                LogUtils.logE("省="+province.getName()+"-市="+city.getName()+"-区="+district.getName());
                // municipalities: province name already covers the city
                if(province.getName().equals("北京市")||province.getName().equals("天津市")||province.getName().equals("重庆市")||province.getName().equals("上海市")){
                    // For example, 北京市 with the district 东城区 gives 北京市东城区. Any other province
                    // joins all three names: province, then city, then district.
                    calculatorCityTv.setText(province.getName()+district.getName());
                }else {
                    calculatorCityTv.setText(province.getName()+city.getName()+district.getName());
                }
            }

            @Override
            public void onCancel() {
               // Cancelling leaves the current place text unchanged.
               showToast("已取消");
            }
        });
        mPicker.showCityPicker();
    }
}
