/*
 * Shows a grid of locally stored photos with one trailing "add photo" cell, and reports taps to a
 * registered listener. Callers add images by File or by path. Each path goes into mData and gets
 * its own inflated cell, and both are kept newest-first at index 0, so the camera cell stays last.
 * Cell width is worked out in onLayout, so photos should be added only after the view has been
 * laid out. When the count reaches maxNum the camera cell is hidden, and it comes back when a
 * photo is deleted from a full list.
 */
package com.ralvotro.anxinbang.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvotro.anxinbang.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoLayout extends FlowLayout implements View.OnClickListener {
    public static final int SELECT_LOCAL_PHOTO = 100;
    public static final int SELECT_TAKE_PHOTO = 101;

    private LayoutInflater mLayoutInflater;
    private List<String> mData;
    private View mCameraView;
    private int mSpanCount;
    private OnSelectPhotoClickListener mListener;
    private int maxNum;
    private int cameraId;
    private int singleWidth;
    private int itemWidth;
    private int itemHeight;

    public SelectPhotoLayout(Context context) {
        this(context, null);
    }

    public SelectPhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPhotoLayout(Context context, AttributeSet attrs, int deftStyle) {
        super(context, attrs, deftStyle);
        mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
        // Attributes are read by index from the SelectPhotoLayout styleable. Without them the
        // defaults are 8 photos at most, 4 cells per row, the default border drawable, and 72dp
        // item width and height.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectPhotoLayout, deftStyle, 0);
        maxNum = arr.getInteger(3, 8);
        mSpanCount = arr.getInteger(4, 4);
        cameraId = arr.getResourceId(0, R.drawable.select_img_default_border);
        itemWidth = arr.getDimensionPixelSize(2,
                DisplayUtils.dp2px(context, 72));
        itemHeight = arr.getDimensionPixelSize(1,
                DisplayUtils.dp2px(context, 72));
        arr.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each row is split into mSpanCount equal cells. For example, a 400px-wide view with no
        // padding and 4 spans gives singleWidth 100, and cells added later use this value.
        singleWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mSpanCount;
        // The camera cell is created only on the first layout. It is inflated attached, so it
        // becomes the last child, and because photos are inserted at index 0 it stays after them.
        if (mCameraView == null) {
            mLayoutInflater.inflate(R.layout.core_item_photo, this, true);
            mCameraView = findViewById(R.id.layPhotoRoot);
            ViewGroup.LayoutParams params = mCameraView.getLayoutParams();
            params.width = singleWidth;
            mCameraView.setLayoutParams(params);
            mCameraView.setOnClickListener(this);

            ImageView ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
            ImageView ivDelete = (ImageView) findViewById(R.id.ivDelete);
            ViewGroup.LayoutParams photoParams = ivPhoto.getLayoutParams();
            // The image is square and 16dp smaller than the cell in each direction. At density 2
            // and singleWidth 100 that gives 68px.
            photoParams.width = singleWidth - DisplayUtils.dp2px(getContext(), 16);
            photoParams.height = singleWidth - DisplayUtils.dp2px(getContext(), 16);
            ivPhoto.setLayoutParams(photoParams);
            ivPhoto.setBackgroundResource(cameraId);
            ivDelete.setVisibility(GONE);
        }
    }

    public void addFile(File file) {
        // Input is dropped silently when the list is full, the file is null or the file does not
        // exist.
        if (mData.size() == maxNum || file == null || !file.exists()) {
            return;
        }
        addPhotoView(file.getAbsolutePath());
    }

    public void addLocalPath(String path) {
        if (mData.size() == maxNum || TextUtils.isEmpty(path)) {
            return;
        }
        addPhotoView(path);
    }

    private void addPhotoView(final String localAddress) {
        // The path goes in at index 0, matching addView(view, 0) below, so mData and the photo
        // cells share the same newest-first order.
        mData.add(0, localAddress);
        if (mData.size() == maxNum) {
            mCameraView.setVisibility(GONE);
        }

        final View view = mLayoutInflater.inflate(R.layout.core_item_photo, this, false);
        final ImageView ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.ivDelete);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = singleWidth;
        view.setLayoutParams(params);

        ViewGroup.LayoutParams photoParams = ivPhoto.getLayoutParams();
        photoParams.width = singleWidth - DisplayUtils.dp2px(getContext(), 16);
        photoParams.height = singleWidth - DisplayUtils.dp2px(getContext(), 16);
        ivPhoto.setLayoutParams(photoParams);

        Glide.with(ivPhoto.getContext().getApplicationContext())
                .load(localAddress)
                .into(ivPhoto);

        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The index is taken before the cell is removed. If the same path was added
                    // twice, indexOf gives the first match.
                    mListener.onPhotoDelete(ivPhoto, mData, mData.indexOf(localAddress));
                }
                deletePhotoView(view, localAddress);
            }
        });
        ivPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPhotoClick(ivPhoto, mData, mData.indexOf(localAddress));
                }
            }
        });

        addView(view, 0);
    }

    /**
     * The size is checked before removing, so the camera cell reappears only when the list was
     * full up to now. mData.remove(Object) drops the first equal path.
     */
    public void deletePhotoView(View view, String path) {
        removeView(view);
        if (mData.size() == maxNum) {
            mCameraView.setVisibility(VISIBLE);
        }
        mData.remove(path);
    }

    public void setOnSelectPhotoListener(OnSelectPhotoClickListener listener) {
        mListener = listener;
    }

    /**
     * Only taps on the camera cell are handled here. Photo and delete taps use the listeners
     * attached in addPhotoView.
     */
    @Override
    public void onClick(View v) {
        if (v == mCameraView) {
            if (mListener != null) {
                mListener.onCameraSelect();
            }
        }
    }

    public interface OnSelectPhotoClickListener {
        void onPhotoDelete(ImageView ivPhoto, List<String> mData, int currPosting);

        void onPhotoClick(ImageView ivPhoto, List<String> mData, int currPosting);

        void onCameraSelect();
    }

    /**
     * Returns the live list itself, so changes made by the caller affect the layout's count and
     * maxNum checks.
     */
    public List<String> getData() {
        return mData;
    }
}
