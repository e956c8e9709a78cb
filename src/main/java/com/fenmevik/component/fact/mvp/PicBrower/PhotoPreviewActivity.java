/*
 * Pages through MediaSelectorFile entries passed in the starting intent. The toolbar title shows
 * the current position and the total through the fact_image_index string. start launches the
 * screen for a result. initData copies the list, minus the "default" placeholder, into files,
 * opens the pager at the requested index and keeps the title current while paging. Back, or a tap
 * on a photo, returns files under EXTRA_RESULT with RESULT_OK.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener, PhotoPagerAdapter.PhotoViewClickListener {
    /**
     * Starts the preview for a result with request code 20, which the caller must match in
     * onActivityResult.
     */
    public static void start(Activity context, int currentIndex, ArrayList<MediaSelectorFile> paths) {
        Intent extras = new Intent(context, PhotoPreviewActivity.class);
        //传递索引和图片
        extras.putExtra(EXTRA_CURRENT_ITEM, currentIndex);
        extras.putParcelableArrayListExtra(EXTRA_PHOTOS, paths);
        context.startActivityForResult(extras, 20);
    }

    public static final  int REQUEST_PREVIEW = 99;
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_RESULT = "preview_result";

    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;
    private ViewPagerFixed mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    private ArrayList<MediaSelectorFile> files;
    private int currentItem = 0;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_photo_brower;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        //设置当前索引，和显示的图片
        files = new ArrayList<>();
        // This local shadows the field. The field was emptied just above and receives the filtered
        // copy below.
        ArrayList<MediaSelectorFile> files = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);

        if(files!=null){
            // Drops the placeholder before copying, so the pager and the page count cover only
            // real files; List.remove removes just the first match.
            if (files.contains(new MediaSelectorFile("default"))){
                files.remove(new MediaSelectorFile("default"));
            }

            this.files.addAll(files);
        }

        // The index defaults to 0 when the extra is absent.
        currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        mPagerAdapter = new PhotoPagerAdapter(this, this.files);
        mPagerAdapter.setPhotoViewClickListener(this);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        // Keeps up to five pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title is updated while scrolling, so it follows getCurrentItem as soon as
                // the pager switches.
                updateActionBarTitle();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        updateActionBarTitle();
    }


    private void updateActionBarTitle() {
        // getCurrentItem is zero-based, so index 2 of 5 files is formatted with 3 and 5.
        titleTextView.setText(getString(R.string.fact_image_index, mViewPager.getCurrentItem() + 1, files.size()));
    }

    private void initViews() {
        mViewPager = (ViewPagerFixed) findViewById(R.id.vp_photos);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        // Returns the filtered list, without the placeholder, to the caller.
        intent.putExtra(EXTRA_RESULT, files);
        setResult(RESULT_OK, intent);
        finish();

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void OnPhotoTapListener(View view, float v, float v1) {
          // Any tap on a photo acts like back, so it also returns the result.
          onBackPressed();
    }
}
