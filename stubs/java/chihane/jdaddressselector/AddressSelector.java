/*
 * Stand-in for JDAddressSelector (chihane), which no registry serves: a province → city → county
 * picker. Its regions (with their administrative codes) are a small table of its own; picking a
 * county ends the choice (no street level).
 */
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

public class AddressSelector {
    /** code, name, parent code (0 for a province) */
    private static final Object[][] REGIONS = {
            {110000, "北京市", 0}, {110100, "北京市", 110000}, {110101, "东城区", 110100}, {110108, "海淀区", 110100},
            {310000, "上海市", 0}, {310100, "上海市", 310000}, {310101, "黄浦区", 310100}, {310115, "浦东新区", 310100},
            {330000, "浙江省", 0}, {330100, "杭州市", 330000}, {330102, "上城区", 330100}, {330106, "西湖区", 330100},
            {330800, "衢州市", 330000}, {330802, "柯城区", 330800}, {330881, "江山市", 330800},
            {331100, "丽水市", 330000}, {331102, "莲都区", 331100}, {331123, "遂昌县", 331100}, {331124, "松阳县", 331100},
            {440000, "广东省", 0}, {440100, "广州市", 440000}, {440104, "越秀区", 440100}, {440106, "天河区", 440100},
            {440300, "深圳市", 440000}, {440304, "福田区", 440300}, {440305, "南山区", 440300},
    };
    private final LinearLayout view;
    private final TextView path;
    private final ArrayAdapter<String> names;
    private final List<Object[]> shown = new ArrayList<>();
    private Province province;
    private City city;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        path = new TextView(context);
        path.setPadding(32, 24, 32, 24);
        view.addView(path);
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, item, position, id) -> pick(shown.get(position)));
        view.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 900));
        show(0);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void pick(Object[] region) {
        if (province == null) {
            province = new Province();
            province.id = (int) region[0];
            province.name = (String) region[1];
            show(province.id);
        } else if (city == null) {
            city = new City();
            city.id = (int) region[0];
            city.name = (String) region[1];
            show(city.id);
        } else {
            County county = new County();
            county.id = (int) region[0];
            county.name = (String) region[1];
            Province p = province;
            City c = city;
            province = null;
            city = null;
            show(0);
            if (listener != null) {
                // The street is always null here; the library's listener gets the chosen street in
                // this argument.
                listener.onAddressSelected(p, c, county, null);
            }
        }
    }

    /** Lists the regions under the given parent code. */
    private void show(int parent) {
        shown.clear();
        names.clear();
        for (Object[] region : REGIONS) {
            if ((int) region[2] == parent) {
                shown.add(region);
                names.add((String) region[1]);
            }
        }
        path.setText(province == null ? "请选择省份" : province.name + (city == null ? " 请选择城市" : " " + city.name + " 请选择区县"));
    }
}
