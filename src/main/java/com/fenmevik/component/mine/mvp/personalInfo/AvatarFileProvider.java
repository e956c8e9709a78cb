package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.v4.content.FileProvider;

/**
 * 头像裁剪用的文件提供者（com.shixian.songyang.fileprovider）。一个 FileProvider 只认一个
 * authority，应用自己的（包名 + ".provider"）由 FileProvider 本身提供。
 */
public class AvatarFileProvider extends FileProvider {
}
