/* Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a tap on a page. */
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
