/*
 * Connects CalculatorActivity to its layout. The constructor finds the city, job and salary text
 * views and the query button, stores them in the activity's fields, and routes a click on any of
 * them to the single onViewClicked. The views are also kept here, so unbind can detach their
 * listeners after nulling the activity's fields. Binding needs the content view in place, and
 * unbind may run only once.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsazo.ddyizhuan.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity's field is nulled before that
   * step.
   */
  private View calculatorCityTvView;

  private View calculatorJobTvView;

  private View calculatorSalaryTvView;

  private View calculatorQueryBtnView;

  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // An activity binds against its window's decor view, which holds the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this description in the message; castView
    // throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.calculator_city_tv, "field 'calculatorCityTv' and method 'onViewClicked'");
    target.calculatorCityTv = Utils.castView(view, R.id.calculator_city_tv, "field 'calculatorCityTv'", TextView.class);
    calculatorCityTvView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler, which has to tell them apart by the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator_job_tv, "field 'calculatorJobTv' and method 'onViewClicked'");
    target.calculatorJobTv = Utils.castView(view, R.id.calculator_job_tv, "field 'calculatorJobTv'", TextView.class);
    calculatorJobTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator_salary_tv, "field 'calculatorSalaryTv' and method 'onViewClicked'");
    target.calculatorSalaryTv = Utils.castView(view, R.id.calculator_salary_tv, "field 'calculatorSalaryTv'", TextView.class);
    calculatorSalaryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator_query_btn, "field 'calculatorQueryBtn' and method 'onViewClicked'");
    target.calculatorQueryBtn = Utils.castView(view, R.id.calculator_query_btn, "field 'calculatorQueryBtn'", Button.class);
    calculatorQueryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalculatorActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calculatorCityTv = null;
    target.calculatorJobTv = null;
    target.calculatorSalaryTv = null;
    target.calculatorQueryBtn = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive.
    calculatorCityTvView.setOnClickListener(null);
    calculatorCityTvView = null;
    calculatorJobTvView.setOnClickListener(null);
    calculatorJobTvView = null;
    calculatorSalaryTvView.setOnClickListener(null);
    calculatorSalaryTvView = null;
    calculatorQueryBtnView.setOnClickListener(null);
    calculatorQueryBtnView = null;
  }
}
