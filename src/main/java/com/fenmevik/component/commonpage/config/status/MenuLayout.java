/*
 * Builds one horizontal row of status-bar items from a list of menu codes and the shared status
 * config. For each code, setMenu reads the matching bean, creates or inflates a view, and styles
 * it with that bean's colour, margin and size strings. It then appends the view in list order and
 * wires a click that navigates through ARouter, opens a dialer dialog or starts a QR scan. The
 * weather service is injected when the view is built, so it is already set when setMenu runs. Each
 * call only appends, so the caller gives each row a fresh instance.
 */
package com.fenmevik.component.commonpage.config.status;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class MenuLayout extends LinearLayout {

    public MenuLayout(Context context) {
        super(context);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ARouter.getInstance().inject(this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Default icon size in dp for every single-icon item (codes 1, 2, 4, 5 and 9 with type "img");
     * 18 by 20 dp is converted to pixels through DisplayUtil.dp2px on each use.
     */
    private int width = 18;
    private int height = 20;
    /**
     * Filled by ARouter.inject in initView from the named route; if no provider resolves, it stays
     * null and the weather item shows no data.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    /**
     * @param list 显示顺序
     */
    public void setMenu(List<Integer> list, final LayoutConfigEntity2.StatusBean.Status status) {
        // Each bean lookup below uses continue rather than return. A missing bean therefore skips
        // only its own code: views already added stay, and later codes are still built.
        if (status == null) {
            return;
        }
        // Codes are handled in list order, and each becomes one child appended at the end of this
        // row. A code outside 1 to 9 matches no branch and adds nothing. A repeated code adds a
        // second copy of the same item.
        for (int menu : list) {
            if (menu == 1) {
                //头像
                final LayoutConfigEntity2.StatusBean.Status.UserBean user = status.getUser();
                if (user == null) {
                    continue;
                }
                // Only the exact types "img" and "text" produce a view; any other type, including
                // null, adds nothing for this code.
                if (TextUtils.equals(user.getType(), "img")) {
                    AppCompatImageView img = new AppCompatImageView(getContext());
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Starts as WRAP_CONTENT, but the next two lines always replace width and
                    // height with the fixed 18 by 20 dp size.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.width = DisplayUtil.dp2px(getContext(), width);
                    params.height = DisplayUtil.dp2px(getContext(),height);
                    // The margin string must hold at least four comma-separated numbers in the
                    // order left, top, right, bottom. For example "4,0,8,0" gives 4 dp left and 8
                    // dp right, each converted to pixels and truncated by the int cast. With fewer
                    // parts, the array index throws; a non-numeric part makes Float.valueOf throw.
                    String[] margin = user.getCommon().getMargin().split(",");
                    params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                    img.setLayoutParams(params);
                    EasyGlide.loadImage(getContext(), R.drawable.commonpage_personal, img);
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse. Because setMenu does not catch it, the remaining codes are
                    // never built.
                    img.setColorFilter(Color.parseColor(user.getCommon().getColor()));
                    //打开个人信息页面
                    img.setOnClickListener(view -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(img);
                } else if (TextUtils.equals(user.getType(), "text")) {
                    AppCompatTextView textView = new AppCompatTextView(getContext());
                    textView.setTextColor(Color.parseColor(user.getCommon().getColor()));
                    // TextView.setTextSize(float) treats the value as sp.
                    textView.setTextSize(user.getTextSize());
                    // An empty text leaves the view with no text, so it takes up no width apart
                    // from padding.
                    if (!TextUtils.isEmpty(user.getText())) {
                        textView.setText(user.getText());
                    }
                    textView.setOnClickListener(v -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(textView);
                }
            } else if (menu == 2) {
                //搜索
                final LayoutConfigEntity2.StatusBean.Status.SearchBean search = status.getSearch();
                if (search == null) {
                    continue;
                }
                AppCompatImageView searchImg = new AppCompatImageView(getContext());
                searchImg.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(),height);
                String[] margin = search.getCommon().getMargin().split(",");
                params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                searchImg.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_search, searchImg);
                searchImg.setColorFilter(Color.parseColor(search.getCommon().getColor()));
                searchImg.setOnClickListener(view -> ARouter.getInstance().build("/search/search_activity").navigation());
                addView(searchImg);
            } else if (menu == 3) {
                //大搜索
                final LayoutConfigEntity2.StatusBean.Status.BigSearchBean bigSearch = status.getBigSearch();
                if (bigSearch == null) {
                    continue;
                }
                // Inflating with a null parent drops the root's XML layout params, which is why
                // params are built and set explicitly below.
                ViewGroup bigSearchView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search, null);
                LinearLayout view = bigSearchView.findViewById(R.id.iv_top_search);
                LayoutConfigEntity2.StatusBean.Status.BigSearchBean.SizeBean size = bigSearch.getSize();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // A width or height of zero or less keeps WRAP_CONTENT for that dimension; for
                // example a width of 300 becomes dp2px(300) pixels while a height of 0 wraps the
                // content.
                if (size.getWidth() > 0) {
                    params.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                }
                if (size.getHeight() > 0) {
                    params.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                }
                String[] margin = bigSearch.getCommon().getMargin().split(",");
                params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                bigSearchView.setLayoutParams(params);
                bigSearchView.setOnClickListener(v -> {
                    //打开搜索
                    ARouter.getInstance().build("/search/search_activity").navigation();
                });
                addView(bigSearchView);
            } else if (menu == 4) {
                //电话
                final LayoutConfigEntity2.StatusBean.Status.MobileBean mobile = status.getMobile();
                if (mobile == null) {
                    continue;
                }
                AppCompatImageView tel = new AppCompatImageView(getContext());
                tel.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(),height);
                String[] margin = mobile.getCommon().getMargin().split(",");
                params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                tel.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_tel, tel);
                tel.setColorFilter(Color.parseColor(mobile.getCommon().getColor()));
                // Captured so the click lambdas can reach this view's context when the dialog is
                // built later.
                MenuLayout layout = MenuLayout.this;
                tel.setOnClickListener( (view -> {
                    //拨打某某电话
                    String number = TextUtils.isEmpty(mobile.getText()) ? "0000-0000000" : mobile.getText();
                    new QMUIDialog.MessageDialogBuilder(layout.getContext())
                            .setTitle("")
                            .setMessage(number)
                            .addAction("呼叫", (dialog, index) -> {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call, so no call permission is requested here.
                                Uri uri = Uri.parse("tel:" + number);
                                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                getContext().startActivity(intent);
                                dialog.dismiss();
                            })
                            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
                }));
                addView(tel);
            }

            else if (menu == 5) {
                //爆料
                final LayoutConfigEntity2.StatusBean.Status.ReportBean report = status.getReport();
                if (report == null) {
                    continue;
                }

                AppCompatImageView bl = new AppCompatImageView(getContext());
                bl.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dp2px(getContext(), width);
                params.height = DisplayUtil.dp2px(getContext(),height);
                String[] margin = report.getCommon().getMargin().split(",");
                params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                bl.setLayoutParams(params);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_report, bl);
                bl.setColorFilter(Color.parseColor(report.getCommon().getColor()));
                //打开爆料界面
                bl.setOnClickListener(view -> ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation());
                addView(bl);
            }
            //天气
            else if (menu == 6) {
                //天气
                final LayoutConfigEntity2.StatusBean.Status.WeatherBean weather = status.getWeather();
                if (weather == null) {
                    continue;
                }

                // Inflated with a null parent and given no params here, so addView applies this
                // row's default layout params.
                LinearLayout weatherLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_weather_layout, null);
                AppCompatImageView icon = weatherLayout.findViewById(R.id.iv_weather_logo);
                AppCompatTextView temp = weatherLayout.findViewById(R.id.tv_weather_logo);

                // Without a service, the item keeps whatever the inflated layout shows by default.
                if (weatherService != null) {
                    weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                        @Override
                        public void loadBaseWeatherData(BaseWeatherBean entity) {
                            // Only the first entry of getLives() is used. Any exception thrown
                            // here, such as an empty list, is caught and ignored, leaving the text
                            // and icon unchanged.
                            try {
                                if (entity != null) {
                                    temp.setText(entity.getLives().get(0).getTemperature() + " °C");
                                    icon.setImageResource(entity.getLives().get(0).getWeatherIcon());
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void loadAllWeatherData(AllWeatherBean entity) {
                        }
                    });
                }

                // Colour and size are set right away, not in the callback, so they apply even when
                // no weather data ever arrives.
                temp.setTextColor(Color.parseColor(weather.getCommon().getColor()));
                temp.setTextSize(weather.getTextSize());

                icon.setColorFilter(Color.parseColor(weather.getCommon().getColor()));

                String[] margin = weather.getCommon().getMargin().split(",");

                // Unlike the other items, the four margin values become padding inside the weather
                // layout, in the same left, top, right, bottom order.
                weatherLayout.setPadding((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );

                weatherLayout.setOnClickListener(view -> ARouter.getInstance().build("/weather/weather_activity").navigation());
                addView(weatherLayout);
            }
            //标题
            else if (menu == 7) {
                //标题
                final LayoutConfigEntity2.StatusBean.Status.TitleBean title = status.getTitle();
                if (title == null) {
                    continue;
                }

                RelativeLayout titleLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_title_layout, null);
                AppCompatImageView imgTitle = titleLayout.findViewById(R.id.img_title);
                AppCompatTextView textTitle = titleLayout.findViewById(R.id.text_title);

                // Exactly one of the two child views is shown for "img" or "text". For any other
                // type, both keep the visibility set in the inflated layout.
                if (TextUtils.equals(title.getType(), "img")) {
                    imgTitle.setVisibility(View.VISIBLE);
                    textTitle.setVisibility(View.GONE);

                    String imageSize = title.getImageSize();
                    // The image size is "width,height" in dp and is read with Integer.parseInt, so
                    // a value such as "80,24" works while "80.5,24" throws. When the size is
                    // empty, no image is loaded, yet the image view stays visible.
                    if (!TextUtils.isEmpty(imageSize)) {
                        String[] size = imageSize.split(",");

                        // The existing params object is changed in place; it is not passed back
                        // through setLayoutParams.
                        ViewGroup.LayoutParams params = imgTitle.getLayoutParams();
                        params.width = DisplayUtil.dp2px(imgTitle.getContext(), Integer.parseInt(size[0]));
                        params.height = DisplayUtil.dp2px(imgTitle.getContext(), Integer.parseInt(size[1]));

                        EasyGlide.loadImage(getContext(), title.getUrl(), imgTitle);
                        imgTitle.setColorFilter(Color.parseColor(title.getCommon().getColor()));
                    }
                } else if (TextUtils.equals(title.getType(), "text")) {
                    imgTitle.setVisibility(View.GONE);
                    textTitle.setVisibility(View.VISIBLE);

                    textTitle.setTextColor(Color.parseColor(title.getCommon().getColor()));
                    textTitle.setTextSize(title.getTextSize());
                    if (!TextUtils.isEmpty(title.getText())) {
                        textTitle.setText(title.getText());
                    }

                }
                // The title layout is added even when its type matched neither branch.
                addView(titleLayout);
            }
            //大搜索+扫一扫
            else if (menu == 8) {
                //自定义大搜索和扫一扫
                final LayoutConfigEntity2.StatusBean.Status.BigSearchWithScan bigSearchWithScan = status.getBigSearchWithScan();
                if (bigSearchWithScan == null) {
                    continue;
                }
                // The card inside the inflated layout takes the corner radius below, while the
                // outer layout takes the size and margin params.
                LinearLayout bigSearchView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search_with_scan, null);
                CardView view = bigSearchView.findViewById(R.id.iv_top_search);
                LayoutConfigEntity2.StatusBean.Status.BigSearchWithScan.SizeBean size = bigSearchWithScan.getSize();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (size.getWidth() > 0) {
                    params.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                }
                if (size.getHeight() > 0) {
                    params.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                }
                String[] margin = bigSearchWithScan.getCommon().getMargin().split(",");
                params.setMargins( (int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])), (int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])), (int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                bigSearchView.setLayoutParams(params);
                // The corner value is given in dp and converted to pixels for the CardView radius.
                view.setRadius(DisplayUtil.dp2px(getContext(), bigSearchWithScan.getCorner()));
                ImageView ss = bigSearchView.findViewById(R.id.san_a_san);
                TextView bigSearchTxt = bigSearchView.findViewById(R.id.fragment_index_searchtextviewId);
                //取状态色
                ss.setColorFilter(TextUtils.isEmpty(status.getBgColor()) ? ContextCompat.getColor(getContext(), R.color.player_global_color) : Color.parseColor(status.getBgColor()));
                MenuLayout layout = MenuLayout.this;
                ss.setOnClickListener(v -> {
                    // The context is cast to FragmentActivity, so this view must live in one; any
                    // other context makes the click throw ClassCastException. Both camera and
                    // storage permissions are requested in a single call.
                    new RxPermissions(((FragmentActivity)layout.getContext())).request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean b) throws Exception {
                            // RxPermissions emits true only when every requested permission is
                            // granted. In that case the scanner starts, and its result returns to
                            // the activity's onActivityResult with Constant.SCAN_RESULT_CODE as
                            // the request code.
                            if (b) {
                                Intent intent = new Intent((FragmentActivity)layout.getContext(), CaptureActivity.class);
                                ((FragmentActivity)layout.getContext()).startActivityForResult(intent, Constant.SCAN_RESULT_CODE);
                            }else {
                                ToastUtils.showShort("请允许开启相应的权限");
                            }
                        }
                    });
                });
                //打开搜索
                bigSearchTxt.setOnClickListener(v -> {
                    ARouter.getInstance().build("/search/search_activity").navigation();
                });
                addView(bigSearchView);
            } else if (menu == 9) {
                //矩阵
                final LayoutConfigEntity2.StatusBean.Status.MatrixBean matrix = status.getMatrix();
                if (matrix == null) {
                    continue;
                }
                // This branch repeats the avatar item's "img" and "text" split, but the icon is
                // loaded from the bean's URL and not from a bundled drawable.
                if (TextUtils.equals(matrix.getType(), "img")) {
                    AppCompatImageView img = new AppCompatImageView(getContext());
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.width = DisplayUtil.dp2px(getContext(), width);
                    params.height = DisplayUtil.dp2px(getContext(),height);
                    String[] margin = matrix.getCommon().getMargin().split(",");
                    params.setMargins((int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[0])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[1])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[2])),(int)ViewUtil.dip2px(getContext(),Float.valueOf(margin[3])) );
                    img.setLayoutParams(params);
                    EasyGlide.loadImage(getContext(), matrix.getUrl(), img);
                    img.setColorFilter(Color.parseColor(matrix.getCommon().getColor()));
                    img.setOnClickListener(view1 -> {
                        //打开个人信息页面
                        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
                    });
                    addView(img);
                } else if (TextUtils.equals(matrix.getType(), "text")) {
                    AppCompatTextView textView = new AppCompatTextView(getContext());
                    textView.setTextColor(Color.parseColor(matrix.getCommon().getColor()));
                    textView.setTextSize(matrix.getTextSize());
                    if (!TextUtils.isEmpty(matrix.getText())) {
                        textView.setText(matrix.getText());
                    }
                    textView.setOnClickListener(view -> {
                        // The click does nothing unless ext is present with a positive id. The id
                        // is passed as a string extra, together with a fixed title.
                        if (matrix.getExt() != null && matrix.getExt().getId() > 0) {
                            ARouter.getInstance().build("/news_two/subject_news_list_activity").withString("id", matrix.getExt().getId() + "").withString("title", "矩阵").navigation();
                        }
                    });
                    addView(textView);
                }
            }
        }

    }

}
