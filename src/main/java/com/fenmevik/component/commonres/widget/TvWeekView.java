/*
 * Builds a vertical list of seven equal-height rows, one for each day from today back six days,
 * and reports the date of the tapped row. initView inflates each row and labels it. It stores the
 * row's yyyy-MM-dd date in dateList at the same position as the child view, and wires a click
 * handler that restyles every row and passes that date to the registered listener. refresh throws
 * away the rows and dates and builds them again, so today is recomputed and the selection goes
 * back to the first row.
 */
package com.fenmevik.component.commonres.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TvWeekView extends LinearLayout {
    /**
     * Weekday labels from Monday to Sunday; every row from the second one on picks its label from
     * here by index.
     */
    private String[] weeks = new String[]{"周一","周二","周三","周四","周五","周六","周日"};
    private List<String> dateList;

    public TvWeekView(Context context) {
        super(context);
    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        this.setOrientation(LinearLayout.VERTICAL);

        dateList = new ArrayList<>();

        int nowDate = DateUtils.getCurrentWeekIndex(new Date());

        // The label index steps back one place per row and wraps from 0 to 6. It is first read on
        // row 1, after one decrement. Example: if getCurrentWeekIndex gives 3, index starts at 2,
        // and rows 1, 2 and 3 show weeks[1], weeks[0] and weeks[6].
        int index = nowDate - 1;
        int count = 0;

        for (int i = 0; i < 7; i++) {

            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.public_item_date_layout,null);

            // Height 0 with weight 1 makes the seven rows share the view's height equally.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);

            itemView.setLayoutParams(layoutParams);

            TextView week =  itemView.findViewById(R.id.tv_item_date_textviewId);

            ImageView bottomLine = itemView.findViewById(R.id.tv_item_date_imageviewId);

            // Row 0 starts selected, with larger text, the primary color and a visible underline,
            // matching the selected style that the click handler applies.
            if(i == 0){
                week.setTextSize(14);
                week.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                bottomLine.setVisibility(VISIBLE);
            }

            week.setText(i == 0 ? "今天" : weeks[index]);

            // count is 0 for row 0 and one less for each later row, so dateList entry i is the
            // date i days before today and lines up with child i.
            dateList.add(getCustomDay(new Date(), count));

            count--;

            if(index-1 >= 0){
                index--;
            }else{
                index = 6;
            }

            this.addView(itemView);

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The child index doubles as the dateList index; this only lines up while the
                    // view holds exactly these seven rows.
                    int curIndex = indexOfChild(v);

                    for(int i=0;i<7;i++){

                        TextView text =(TextView) getChildAt(i).findViewById(R.id.tv_item_date_textviewId);

                        if(curIndex != i) {
                            text.setTextSize(12);
                            text.setTextColor(getResources().getColor(R.color.color_8B9197));
                            getChildAt(i).findViewById(R.id.tv_item_date_imageviewId).setVisibility(INVISIBLE);
                        }else{
                            text.setTextSize(14);
                            text.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                            v.findViewById(R.id.tv_item_date_imageviewId).setVisibility(VISIBLE);
                        }
                    }

                    // Fires after the restyling and passes the stored yyyy-MM-dd string for the
                    // tapped row.
                    mListenner.onClick(v,dateList.get(curIndex));

                }
            });

        }
    }

    /**
     * Shifts the date by index days, going back when index is negative, using Calendar.add, which
     * rolls into the previous month or year as needed. It then formats the result as yyyy-MM-dd in
     * the default locale and time zone.
     */
    public String getCustomDay(Date date, int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, index);
        Date endDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(endDate);
    }

    public void refresh(){
        if (dateList != null) {
            dateList.clear();
        }
        // The old rows must be removed before initView appends seven new children; otherwise child
        // indexes would no longer match the rebuilt dateList.
        removeAllViews();
        initView(getContext());
    }

    private onClickListenner mListenner;

    public void setOnClickListenner(onClickListenner listenner){
        mListenner = listenner;
    }

    public interface onClickListenner{
        void onClick(View view,String day);
    }
}
