/*
 * Variant of the routed news list fragment that inflates its own layout, takes the id and name
 * routed to it in place of the parent's values once the view exists, and hides the right-side menu
 * container after the parent's data setup has run.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

@Route(path = "/news_two/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {
    @Autowired(name = "id")
    String idPadding;
    @Autowired(name = "name")
    String namePadding;
    @BindView(R2.id.right_menus)
    LinearLayout rightMenus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Overwrites the parent's id and name with the values injected under the same keys,
        // after super.onViewCreated has run.
        id = idPadding;
        name = namePadding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_with_padding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Runs after super.initData, so the parent's setup finishes first and the menu container
        // bound from this layout ends up hidden.
        rightMenus.setVisibility(View.GONE);
    }
}
