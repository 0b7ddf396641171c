// Stand-in for YImagePicker (com.ypx.imagepicker): picks images/videos with the system picker and hands them on as local files.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiPickerBuilder {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private boolean videoSinglePick, singlePickImageOrVideoType;
    private final List<ImageItem> shieldList = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes.clear();
        mimeTypes.addAll(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        mimeTypes.removeAll(Arrays.asList(types));
        return this;
    }

    /** A picked video must be the only item. */
    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
        return this;
    }

    /** Images and videos are not mixed: the kind of the first item wins. */
    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        this.singlePickImageOrVideoType = singleType;
        return this;
    }

    /** Items already chosen: picking them again adds nothing. */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> shieldList) {
        this.shieldList.clear();
        if (shieldList != null) this.shieldList.addAll(shieldList);
        return this;
    }

    // The picker's own grid options: the system picker has its own screen, so these change nothing.
    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    /** Opens the system picker; listener gets the picked items as local files (on the main thread). */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        if (maxCount <= 0 || mimeTypes.isEmpty()) {
            presenter.overMaxCountTip(activity, Math.max(maxCount, 0));
            return;
        }
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) types[i++] = type.getMimeTypeName();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ypx-imagepicker-" + REQUESTS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    List<Uri> uris = uris(result);
                    if (!uris.isEmpty()) new Thread(() -> resolve(activity, uris, listener)).start();
                });
        launcher[0].launch(intent);
    }

    private static List<Uri> uris(ActivityResult result) {
        List<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return uris;
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private void resolve(Activity activity, List<Uri> uris, OnImagePickCompleteListener listener) {
        ContentResolver resolver = activity.getContentResolver();
        ArrayList<ImageItem> items = new ArrayList<>();
        String problem = null;
        for (Uri uri : uris) {
            String mime = resolver.getType(uri);
            if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
            if (!allowed(mime)) {
                problem = "不支持的文件类型";
                continue;
            }
            try {
                String path = localPath(activity, uri);
                if (!shielded(path)) items.add(new ImageItem(path, mime));
            } catch (IOException e) {
                problem = "文件读取失败";
            }
        }
        if (!items.isEmpty()) {
            boolean firstVideo = MimeType.isVideo(items.get(0).getMimeType());
            if (videoSinglePick && firstVideo) items = new ArrayList<>(items.subList(0, 1));
            else if (videoSinglePick || singlePickImageOrVideoType)
                items.removeIf(item -> MimeType.isVideo(item.getMimeType()) != firstVideo);
        }
        // The system picker does not stop at maxCount, so this stub cuts surplus items from the
        // end after picking and shows overMaxCountTip afterwards, where YImagePicker's own grid
        // refuses the extra choice while picking.
        boolean tooMany = items.size() > maxCount;
        while (items.size() > maxCount) items.remove(items.size() - 1);
        ArrayList<ImageItem> picked = items;
        String tip = problem;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tooMany) presenter.overMaxCountTip(activity, maxCount);
            else if (tip != null) presenter.tip(activity, tip);
            if (!picked.isEmpty()) listener.onImagePickComplete(picked);
        });
    }

    private boolean allowed(String mime) {
        if (mime == null) return false;
        for (MimeType type : mimeTypes) if (type.getMimeTypeName().equalsIgnoreCase(mime)) return true;
        return false;
    }

    private boolean shielded(String path) {
        for (ImageItem item : shieldList) if (item.getPath() != null && item.getPath().equals(path)) return true;
        return false;
    }

    /** The file behind uri: MediaStore's own path when it can be read, else a copy in the cache dir. */
    private static String localPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return uri.getPath();
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && c.getString(data) != null && new File(c.getString(data)).canRead()) return c.getString(data);
                int display = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) name = c.getString(display);
            }
        }
        File dir = new File(context.getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, System.currentTimeMillis() + "_" + (name != null ? name : uri.getLastPathSegment()));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
