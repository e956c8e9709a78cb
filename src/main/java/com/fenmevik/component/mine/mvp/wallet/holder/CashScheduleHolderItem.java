/*
 * A RecyclerView row holder with three public text views for a title, an amount and a creation
 * time. ButterKnife fills them in the constructor so an adapter can set their text directly.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmevik.component.mine.R2;

public class CashScheduleHolderItem extends RecyclerView.ViewHolder {

  @BindView(R2.id.title)
  public TextView title;
  @BindView(R2.id.amount_size)
  public TextView amount_size;
  @BindView(R2.id.creat_time)
  public TextView creat_time;

  public CashScheduleHolderItem(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

  }
}
