/*
 * Edits one delivery address. With no data extra it is a blank form that creates an address; with
 * an AddressDetailEntity as JSON it is prefilled and can update or delete that address. Province,
 * city and county come from the parsed entity or from OrderBottomDialog through onAddressSelected.
 * They are kept in fields that saveAddress and updateAddress read to build the request map. Each
 * request runs on the io scheduler and reports on the main thread, and success closes the screen.
 */
package com.fenmevik.component.mine.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * GoodsAddressActivity opens this path, with a data extra for an edit and without one for a new
 * address.
 */
@Route(path = "/mine/OperateAddressActivity")
public class OperateAddressActivity extends BaseActivity implements OnAddressSelectedListener {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.tel)
    EditText tel;
    @BindView(R2.id.delete_address)
    TextView deleteAddress;
    @BindView(R2.id.pcc)
    TextView pcc;
    @BindView(R2.id.detail)
    EditText detail;
    @BindView(R2.id.default_address)
    CheckBox defaultAddress;
    /**
     * Whether this is empty alone decides, in initData and onViewClicked, whether the screen
     * creates or updates.
     */
    @Autowired(name = "data")
    String data;

    /**
     * Parsed form of data. It stays null for a new address or when parsing fails, and both update
     * and delete need its id.
     */
    private AddressDetailEntity addressDetailEntity;
    /**
     * The current region choice. Province and city are required to save, county may be null, and
     * street is stored but put in neither request map.
     */
    private Province province;
    private City city;
    private County county;
    private Street street;


    /**
     * Created on the first tap on pcc and reused after that.
     */
    private OrderBottomDialog dialog;

    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_operate_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText("收货地址");
        menu.setText("保存");
        menu.setBackground(null);
        // There is nothing to delete yet, so the delete button is hidden.
        if (TextUtils.isEmpty(data)) {
            deleteAddress.setVisibility(View.GONE);
        } else {
            // Any parse or number error stops the prefill at that step, and the fields already set
            // keep their values. For example, if the city code is not a number, province is set
            // but city stays null, so updateAddress asks for the region again.
            try {
                addressDetailEntity = new Gson().fromJson(data, AddressDetailEntity.class);
                // Names are joined with single spaces, the same format onAddressSelected builds.
                pcc.setText(addressDetailEntity.getRecvProvince() + " " + addressDetailEntity.getRecvCity() + " " + addressDetailEntity.getRecvCounty());
                detail.setText(addressDetailEntity.getRecvAddr());
                name.setText(addressDetailEntity.getRecvUserName());
                tel.setText(addressDetailEntity.getRecvMobileFull());
                // Only 1 checks the box; any other value leaves it unchecked.
                defaultAddress.setChecked(addressDetailEntity.getRecvDefault() == 1);
                province = new Province();
                // The codes arrive as strings, and Integer.valueOf throws into the catch below if
                // one is not a number.
                province.id = Integer.valueOf(addressDetailEntity.getRecvProvinceCode());
                province.name = addressDetailEntity.getRecvProvince();

                city = new City();
                city.id = Integer.valueOf(addressDetailEntity.getRecvCityCode());
                city.name = addressDetailEntity.getRecvCity();

                // County is built only when a name is present, so a region without one sends no
                // county keys.
                if(!TextUtils.isEmpty(addressDetailEntity.getRecvCounty())) {
                    county = new County();
                    county.id = Integer.valueOf(addressDetailEntity.getRecvCountyCode());
                    county.name = addressDetailEntity.getRecvCounty();
                }

                deleteAddress.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * One handler covers four ids; the back button is bound for its click only.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.pcc, R2.id.delete_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // The same data test used in initData chooses between create and update.
            if (TextUtils.isEmpty(data)) {
                saveAddress();
            } else {
                updateAddress();
            }
        } else if (view.getId() == R.id.public_toolbar_back) {
            onBackPressed();
        } else if (view.getId() == R.id.delete_address) {
            // With no parsed entity there is no id, so the tap does nothing.
            if(addressDetailEntity != null) {
                // Concatenation turns the id into the string that deleteAddress sends.
                deleteAddress(addressDetailEntity.getId() + "");
            }
        } else if (view.getId() == R.id.pcc) {
            // The listener is set only at creation, since later taps reuse the same dialog.
            if (dialog == null) {
                dialog = new OrderBottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }

        }
    }

    /**
     * Builds the pcc text from the non-blank parts, then stores all four arguments, nulls
     * included, replacing any prefilled values. For example, province "P", city null and county
     * "C" give "P C".
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        StringBuilder builder = new StringBuilder();
        if (province != null && !TextUtils.isEmpty(province.name)) {
            builder.append(province.name);
        }

        if (city != null && !TextUtils.isEmpty(city.name)) {
            builder.append(" " + city.name);
        }

        if (county != null && !TextUtils.isEmpty(county.name)) {
            builder.append(" " + county.name);
        }
        pcc.setText(builder.toString());
        if (dialog != null) {
            dialog.dismiss();
        }

        this.province = province;
        this.city = city;
        this.county = county;
        this.street = street;
    }

    /**
     * Creates an address from the form. The region is checked before the text fields, so with both
     * missing the region toast shows. A false flag or an error gives no message.
     */
    private void saveAddress() {
        String contact = name.getText().toString();
        String phone = tel.getText().toString();
        String addr = detail.getText().toString();
        if (province != null && city != null) {
            if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
                ToastUtils.showShort("地址填写不完整");
                return;
            }
            // A raw map because its values mix String and Integer.
            Map map = new HashMap<>();
            map.put("recvProvince", province.name);
            // Ids go as strings by concatenation, so an id of 5 is sent as "5", while recvDefault
            // below goes as the number 1 or 0.
            map.put("recvProvinceCode", "" + province.id);
            map.put("recvCity", city.name);
            map.put("recvCityCode", "" + city.id);
            if (county != null) {
                map.put("recvCounty", county.name);
                map.put("recvCountyCode", "" + county.id);
            }
            map.put("recvAddr", addr);
            map.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
            map.put("recvMobile", phone);
            map.put("recvUserName", contact);
            map.put("userid", "" + UserInfoContainer.getUser().getUserId());
            map.put("sourceId", "28");

            service.addAddress(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                ToastUtils.showShort("添加成功");
                                // Closing returns to GoodsAddressActivity, whose onRestart reloads
                                // the list.
                                onBackPressed();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });

        } else {
            ToastUtils.showShort("请选择省市区");
        }
    }


    /**
     * The text fields are checked, and save stops unless the parsed entity, province and city are
     * set, which they are once initData parsed them or the picker set them.
     */
    private void updateAddress() {
        String contact = name.getText().toString();
        String phone = tel.getText().toString();
        String addr = detail.getText().toString();
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
            ToastUtils.showShort("地址填写不完整");
            return;
        }


        // Stops without a toast when no entity was parsed.
        if (addressDetailEntity == null) {
            return;
        }
        if (province == null || city == null) {
            ToastUtils.showShort("请选择省市区");
            return;
        }

        Map map = new HashMap<>();
        // The entity's id picks the record to change. The other keys match saveAddress.
        map.put("id", addressDetailEntity.getId());
        map.put("recvProvince", province.name);
        map.put("recvProvinceCode", "" + province.id);
        map.put("recvCity", city.name);
        map.put("recvCityCode", "" + city.id);
        if(county != null) {
            map.put("recvCounty", county.name);
            map.put("recvCountyCode", "" + county.id);
        }
        map.put("recvAddr", addr);
        map.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
        map.put("recvMobile", phone);
        map.put("recvUserName", contact);
        map.put("userid", "" + UserInfoContainer.getUser().getUserId());
        map.put("sourceId", "28");

        service.updateAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("修改成功");
                            onBackPressed();
                        } else {
                            // Unlike create and delete, a failed update shows the server's
                            // message.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * Deletes by id with no confirmation step. Success closes the screen, and a false flag or an
     * error leaves it open with no message.
     */
    private void deleteAddress(String id) {
        service.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("删除成功");
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
