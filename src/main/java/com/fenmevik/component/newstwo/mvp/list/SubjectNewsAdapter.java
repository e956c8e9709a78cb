/*
 * Shows each block of a column as a card in a RecyclerView, with a cover image loaded through
 * EasyGlide and the block name as its title. The adapter keeps the caller's list object itself, so
 * getItemCount and onBindViewHolder read whatever that list holds at the time they run.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 专题轮播：每个区块一张卡片（封面和名称）
 */
public class SubjectNewsAdapter extends RecyclerView.Adapter<SubjectNewsAdapter.ViewHolder> {
    private final LinkedList<NewsListEntity.BlockBean> mData;

    public SubjectNewsAdapter(LinkedList<NewsListEntity.BlockBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newstwo_item_subject_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes straight from the RecyclerView and indexes the list. On a LinkedList,
        // get walks from the nearer end, so each bind costs more as the list grows.
        NewsListEntity.BlockBean block = mData.get(position);
        EasyGlide.loadImage(holder.itemView.getContext(), block.getCover(), holder.cover);
        holder.title.setText(block.getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
        }
    }
}
