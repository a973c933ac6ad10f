/*
 * Stand-in for the city picker library (not served by the registries reached here): a dialog with
 * province, city and district lists read from citydata.txt beside this file, starting at the
 * configured place; confirm hands the chosen three to the listener, cancel calls onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final Map<String, Map<String, List<String>>> places = new LinkedHashMap<>();

    public void init(Context context) {
        this.context = context;
        places.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                CityPickerView.class.getResourceAsStream("citydata.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\|");
                if (parts.length == 3) {
                    if (!places.containsKey(parts[0])) {
                        places.put(parts[0], new LinkedHashMap<String, List<String>>());
                    }
                    places.get(parts[0]).put(parts[1], Arrays.asList(parts[2].split(",")));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(context);
        final ListView provinces = list(wheels);
        final ListView cities = list(wheels);
        final ListView districts = list(wheels);
        root.addView(wheels);
        provinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fill(cities, new ArrayList<>(places.get(checked(provinces)).keySet()), "");
                fill(districts, places.get(checked(provinces)).get(checked(cities)), "");
            }
        });
        cities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fill(districts, places.get(checked(provinces)).get(checked(cities)), "");
            }
        });
        fill(provinces, new ArrayList<>(places.keySet()), config.province);
        fill(cities, new ArrayList<>(places.get(checked(provinces)).keySet()), config.city);
        fill(districts, places.get(checked(provinces)).get(checked(cities)), config.district);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(config.cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(config.confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The beans handed to the listener carry only the checked names, unlike the
                // library's beans, which also carry each place's id.
                listener.onSelected(new ProvinceBean(checked(provinces)), new CityBean(checked(cities)),
                        new DistrictBean(checked(districts)));
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }

    private ListView list(LinearLayout parent) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(listView, new LinearLayout.LayoutParams(0, 600, 1));
        return listView;
    }

    private void fill(ListView listView, List<String> names, String wanted) {
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setItemChecked(Math.max(0, names.indexOf(wanted)), true);
    }

    private static String checked(ListView listView) {
        return (String) listView.getItemAtPosition(listView.getCheckedItemPosition());
    }
}
