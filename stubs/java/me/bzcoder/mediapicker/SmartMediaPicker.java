/*
 * Plain stand-in for SmartMediaPicker, the camera and gallery picker (a device service), which no
 * registry serves. show() offers 拍照 / 从相册选择 / 取消 (the gallery alone for PHOTO_PICKER) and hands
 * the choice to the device: its camera (ACTION_IMAGE_CAPTURE) or its gallery (ACTION_GET_CONTENT),
 * started for a result. getResultData turns what they return into file paths, as a device would:
 * the camera's photo and each picked file are saved under the app's external Pictures folder,
 * keeping to the builder's counts, sizes (MB), video length (ms) and image bounds. A cancelled
 * choice returns no path; the sheet closed without a choice (取消, back or a tap beside it) tells the
 * builder's cancel listener. On the host nothing answers those intents until a test delivers a
 * result, so the picker stands as a user who has not chosen yet.
 */
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.MimeTypeMap;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.config.MediaPickerEnum;

public class SmartMediaPicker {
    private static final int REQUEST_CODE_CAMERA = 0x3A01;
    private static final int REQUEST_CODE_ALBUM = 0x3A02;
    /** The limits of the picker shown last; its result is read against them. */
    private static Builder sShown;
    private final Builder mBuilder;

    private SmartMediaPicker(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity);
    }

    /** A picker whose result goes to the fragment's onActivityResult. */
    public static Builder builder(Fragment fragment) {
        Builder builder = new Builder(fragment.getActivity());
        builder.mFragment = fragment;
        return builder;
    }

    private void start(Intent intent, int requestCode) {
        if (mBuilder.mFragment != null) {
            mBuilder.mFragment.startActivityForResult(intent, requestCode);
        } else {
            mBuilder.mActivity.startActivityForResult(intent, requestCode);
        }
    }

    public void show() {
        sShown = mBuilder;
        if (mBuilder.mType == MediaPickerEnum.PHOTO_PICKER) {
            openAlbum();
            return;
        }
        QMUIBottomSheet sheet = new QMUIBottomSheet.BottomListSheetBuilder(mBuilder.mActivity)
                .addItem("拍照")
                .addItem("从相册选择")
                .addItem("取消")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    if (position == 2) {
                        dialog.cancel();
                        return;
                    }
                    dialog.dismiss();
                    if (position == 0) {
                        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
                    } else if (position == 1) {
                        openAlbum();
                    }
                }).build();
        sheet.setOnCancelListener(mBuilder.mOnCancel);
        sheet.show();
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mBuilder.mMaxVideo <= 0) {
            intent.setType("image/*");
        } else if (mBuilder.mMaxImage <= 0) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mBuilder.mMaxImage + mBuilder.mMaxVideo > 1);
        start(intent, REQUEST_CODE_ALBUM);
    }

    /** The paths of what was taken or picked; empty for a cancel or another request. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || data == null || sShown == null) {
            return paths;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            Bitmap photo = data.getParcelableExtra("data");
            File file = newFile(context, "jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (photo != null && photo.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    paths.add(file.getPath());
                }
            } catch (Exception e) {
                file.delete();
            }
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int images = 0;
            int videos = 0;
            for (Uri uri : uris) {
                String type = context.getContentResolver().getType(uri);
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                if (type == null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                } else {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                }
                boolean video = type != null && type.startsWith("video/");
                File file = copy(context, uri, extension);
                if (file != null && (video ? videos < sShown.mMaxVideo && fitsVideo(file)
                        : images < sShown.mMaxImage && fitsImage(file))) {
                    paths.add(file.getPath());
                    if (video) {
                        videos++;
                    } else {
                        images++;
                    }
                } else if (file != null) {
                    file.delete();
                }
            }
        }
        return paths;
    }

    /** The video's length in milliseconds, 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean fitsVideo(File file) {
        return file.length() <= sShown.mMaxVideoSize * 1024L * 1024L
                && getVideoDuration(file.getPath()) <= sShown.mMaxVideoLength;
    }

    private static boolean fitsImage(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        return file.length() <= sShown.mMaxImageSize * 1024L * 1024L
                && bounds.outWidth <= sShown.mMaxWidth && bounds.outHeight <= sShown.mMaxHeight;
    }

    private static File copy(Context context, Uri uri, String extension) {
        File file = newFile(context, extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    private static File newFile(Context context, String extension) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = "picked_" + System.nanoTime();
        return new File(dir, extension == null || extension.isEmpty() ? name : name + "." + extension);
    }

    public static class Builder {
        private final FragmentActivity mActivity;
        private Fragment mFragment;
        private int mMaxImage = 9;
        private int mMaxVideo = 1;
        private int mMaxVideoLength = Integer.MAX_VALUE;
        private int mMaxVideoSize = Integer.MAX_VALUE;
        private int mMaxImageSize = Integer.MAX_VALUE;
        private int mMaxHeight = Integer.MAX_VALUE;
        private int mMaxWidth = Integer.MAX_VALUE;
        private MediaPickerEnum mType;
        private DialogInterface.OnCancelListener mOnCancel;

        Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder withMaxImageSelectable(int max) {
            mMaxImage = max;
            return this;
        }

        public Builder withMaxVideoSelectable(int max) {
            mMaxVideo = max;
            return this;
        }

        /** The device's gallery shows its own selection, so this changes nothing here. */
        public Builder withCountable(boolean countable) {
            return this;
        }

        /** Milliseconds. */
        public Builder withMaxVideoLength(int length) {
            mMaxVideoLength = length;
            return this;
        }

        /** MB. */
        public Builder withMaxVideoSize(int size) {
            mMaxVideoSize = size;
            return this;
        }

        public Builder withMaxHeight(int height) {
            mMaxHeight = height;
            return this;
        }

        public Builder withMaxWidth(int width) {
            mMaxWidth = width;
            return this;
        }

        /** MB. */
        public Builder withMaxImageSize(int size) {
            mMaxImageSize = size;
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum type) {
            mType = type;
            return this;
        }

        /** The device's gallery draws its own thumbnails, so the engine is not used here. */
        public Builder withImageEngine(ImageEngine engine) {
            return this;
        }

        public Builder withOnCancelListener(DialogInterface.OnCancelListener listener) {
            mOnCancel = listener;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
