/*
 * Supplies the cells of the share grid. Each entry of a label array becomes one cell, and its icon
 * and caption are picked by comparing the label with the ShareType constants. The owner must set
 * the array with setTitleStringList before attaching the adapter, because the setter does not
 * notify the grid; with no array the grid stays empty. Inflated cells keep a ViewHolder in their
 * tag, so recycled cells skip the view lookups.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

public class ShareDialogAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holder of the cell being bound; it is replaced on every getView call and is only meaningful
     * during that call.
     */
    private ViewHolder mHolder;
    private String[] titleStringList;

    public ShareDialogAdapter(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null array gives zero cells, so the grid shows nothing until labels are set.
        return titleStringList != null ? titleStringList.length : 0;
    }

    /**
     * Keeps the array reference as given and sends no change notification.
     */
    public void setTitleStringList(String[] titleStringList) {
        this.titleStringList = titleStringList;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; ShareDialogFragment maps a clicked position back to its own
        // label array.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions, for example 0 to 5 for the six default labels.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end of the array gets the passed view back unchanged.
        if (position >= titleStringList.length) return convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the item root's layout params from XML are not applied.
            convertView = inflater.inflate(R.layout.public_share_list_item, null);
            mHolder = new ViewHolder();
            mHolder.shareIcon = (ImageView) convertView.findViewById(R.id.iv_share_icon);
            mHolder.shareName = (TextView) convertView.findViewById(R.id.tv_share_name);
            // Stores the holder on the view so that a recycled cell reaches the same child views
            // through getTag.
            convertView.setTag(mHolder);
        } else mHolder = (ViewHolder) convertView.getTag();
        // Icon and text are set for every position, so a recycled cell shows its own entry.
        if (titleStringList[position].equals(ShareType.WEIBO)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_sinaweibo);
            mHolder.shareName.setText(ShareType.WEIBO);
        } else if (titleStringList[position].equals(ShareType.WECHAT)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechat);
            mHolder.shareName.setText(ShareType.WECHAT);
        } else if (titleStringList[position].equals(ShareType.WECHATMOMENTS)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechatmoments);
            mHolder.shareName.setText(ShareType.WECHATMOMENTS);
        } else if (titleStringList[position].equals(ShareType.QQ)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_qq);
            mHolder.shareName.setText(ShareType.QQ);
        } else if (titleStringList[position].equals(ShareType.DINGDING)) {
            mHolder.shareIcon.setImageResource(R.drawable.ssdk_oks_classic_dingding);
            mHolder.shareName.setText(ShareType.DINGDING);
        } else if (titleStringList[position].equals(ShareType.COMPLAIN)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_complain);
            mHolder.shareName.setText(ShareType.COMPLAIN);
        }else if (titleStringList[position].equals(ShareType.POSTER)) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_poster);
            mHolder.shareName.setText(ShareType.POSTER);
        }
        return convertView;
    }

    /**
     * Caches the icon and caption views of one cell.
     */
    private class ViewHolder {
        ImageView shareIcon;
        TextView shareName;
    }
}
