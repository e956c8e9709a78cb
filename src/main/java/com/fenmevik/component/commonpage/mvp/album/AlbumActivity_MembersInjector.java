/*
 * Assigns the presenter and the list of image views directly to an AlbumActivity's fields. Those
 * fields must be accessible from this package, so they cannot be private.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * Sets the injected fields of AlbumActivity.
 */
public final class AlbumActivity_MembersInjector {
  public static void injectMCollectPresenter(AlbumActivity instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }

  public static void injectImageViews(AlbumActivity instance, List<SketchImageView> imageViews) {
    instance.imageViews = imageViews;
  }
}
