// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator (own code): the builder chain the app
// calls after Matisse.from(...).choose(...). forResult(requestCode) opens the system picker
// (Intent.ACTION_GET_CONTENT over the chosen MIME types, EXTRA_ALLOW_MULTIPLE when more than one
// item may be picked; ACTION_PICK on the media store when no app handles GET_CONTENT). The result
// comes back to the caller's onActivityResult; read it with Matisse.obtainResult/obtainPathResult.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int orientation = -1;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * This is ignored, as are theme, countable, spanCount, autoHideToolbarOnSingleTap,
     * originalEnable and maxOriginalSize below. In Matisse these set up its own picker screen:
     * theme, numbered checks, grid columns and the original-image option.
     */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * This is only stored, as are captureStrategy, restrictOrientation and imageEngine. No setting
     * reaches the system picker, whereas Matisse adds a camera item to its grid.
     */
    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        applyTypes(intent);
        // A maxSelectable above one only allows multiple picks. The system picker does not cap the
        // count at maxSelectable as Matisse does.
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            start(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            applyTypes(pick);
            if (maxSelectable > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            start(pick, requestCode);
        }
    }

    private void applyTypes(Intent intent) {
        List<String> names = new ArrayList<>();
        boolean images = true;
        boolean videos = true;
        for (MimeType t : mimeTypes) {
            names.add(t.getMimeTypeName());
            images &= t.getMimeTypeName().startsWith("image/");
            videos &= t.getMimeTypeName().startsWith("video/");
        }
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        if (names.size() > 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
    }

    private void start(Intent intent, int requestCode) {
        Fragment fragment = matisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            matisse.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
