/*
 * Shows wallet cash-flow entries in a RecyclerView, one row per ListDTO, each with its title, its
 * creation time cut to minutes and a signed, coloured amount. Pages arrive through setListDTOList,
 * which appends them to the held list and refreshes the whole view. getItemCount reports zero
 * until the first non-null list arrives.
 */
package com.fenmevik.component.mine.mvp.wallet;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.holder.CashScheduleHolderItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CashScheduleRecyclerAdapter extends RecyclerView.Adapter<CashScheduleHolderItem> {
    /**
     * The first non-null list passed in is stored as that same object, not copied, so later pages
     * are added into the caller's list.
     */
    private  List<WalletCashScheduleBean.ListDTO> listDTOList;
    /**
     * Shared across all adapters: the seconds pattern parses the incoming time, and the minutes
     * pattern formats what is shown.
     */
    private static SimpleDateFormat YYYY_MM_DD_HH_MM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public void setListDTOList(List<WalletCashScheduleBean.ListDTO> listDTOList){
        // A null page is ignored and triggers no refresh.
        if (listDTOList == null) return;
        if (this.listDTOList == null) {
            this.listDTOList = listDTOList;
        }else {
            this.listDTOList.addAll(listDTOList);
        }
        // Each page triggers a full refresh rather than a ranged insert notification.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CashScheduleHolderItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.activity_item_wallet_cash_schedule,viewGroup,false);
        return new CashScheduleHolderItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CashScheduleHolderItem cashScheduleHolderItem, int i) {
        cashScheduleHolderItem.title.setText(listDTOList.get(i).title);
        cashScheduleHolderItem.creat_time.setText(formartTime(listDTOList.get(i).createdTime));
        // incomeType 1 gets "+" in orange and 0 gets "-" in grey. Any other value leaves
        // amount_size's text and colour as they were.
        if (listDTOList.get(i).incomeType == 1){//收入
            cashScheduleHolderItem.amount_size.setText("+"+listDTOList.get(i).amount);
            cashScheduleHolderItem.amount_size.setTextColor(Color.parseColor("#D56735"));
        }else if (listDTOList.get(i).incomeType == 0){//支出
            cashScheduleHolderItem.amount_size.setText("-"+listDTOList.get(i).amount);
            cashScheduleHolderItem.amount_size.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }

    @Override
    public int getItemCount() {
        return listDTOList != null?listDTOList.size():0;
    }

    /**
     * 格式转换
     */
    private static String formartTime(String time){
        String formartTime = time;
        try {
            // A "yyyy-MM-dd HH:mm:ss" value loses its ":ss" part. A null value, or one that does
            // not match the pattern, makes parse throw, and the catch returns the input unchanged.
            Date dateTem = YYYY_MM_DD_HH_MM_SS.parse(time);
            formartTime = YYYY_MM_DD_HH_MM.format(dateTem);
            return formartTime;
        } catch (Exception e) {
            return formartTime;
        }
    }
}
