/*
 * Data-binding adapters that map layout attributes to view updates: text formatting, visibility
 * toggles driven by a sex value or a flag, Glide image loading and layout sizing. Data binding
 * picks each adapter by its attribute name, not by its function name. Many adapters change the
 * view only for recognised or non-empty input and otherwise leave the earlier state in place,
 * which matters for recycled views.
 */
package com.ralvotro.anxinbang.base.functional

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ralvotro.anxinbang.base.extension.encyPhone
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.loadFromUrlWithCenterCrop
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.modules.address.model.Sex

import unnamed.getP2dp

@BindingAdapter("trimText")
fun TextView.trimText(value: String) {
    // An empty string clears the text to null instead of setting "".
    if (value.isEmpty()) text = null else text = value
}

@BindingAdapter("encyPhone")
fun TextView.sex(phone: String?) {
    text = phone?.encyPhone()
}

@BindingAdapter("sex")
fun TextView.sex(sex: Int) {
    // Any value other than 0 or 1 leaves the previous text in place.
    when (sex) {
        0 -> text = "(先生)"
        1 -> text = "(女士)"
    }
}

@BindingAdapter("manChecked")
fun View.manChecked(sex: Int) {
    // Only the man and woman values change visibility; any other value leaves the view as it was.
    if (sex == Sex.man.value) {
        visible()
    } else if (sex == Sex.woman.value) {
        invisible()
    }
}

@BindingAdapter("womanChecked")
fun View.womanChecked(sex: Int) {
    if (sex == Sex.woman.value) {
        visible()
    } else if (sex == Sex.man.value) {
        invisible()
    }
}

@BindingAdapter("manUnChecked")
fun View.manUnchecked(sex: Int) {
    if (sex == Sex.man.value) {
        invisible()
    } else if (sex == Sex.woman.value) {
        visible()
    }
}

@BindingAdapter("womanUnChecked")
fun View.womanUnchecked(sex: Int) {
    if (sex == Sex.woman.value) {
        invisible()
    } else if (sex == Sex.man.value) {
        visible()
    }
}

@BindingAdapter("imageFromUrl")
fun ImageView.bindImageFromUrl(imageUrl: String?) {
    // A null or empty URL starts no load, so the image already shown stays.
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(this.context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
}

@BindingAdapter("imageFromUrlWithCircle")
fun ImageView.bindImageFromUrlWithCircle(imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(this.context)
            .load(imageUrl)
            .apply(RequestOptions().circleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
}

@BindingAdapter("imageFromUrlWithCenterCrop")
fun ImageView.bindImageFromUrlWithCenterCrop(imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        this.loadFromUrlWithCenterCrop(imageUrl, 15)
    }
}

@BindingAdapter("joined")
fun TextView.joined(b: ArrayList<String>){
    // For example, ["a", "b"] becomes "a、b", and an empty list gives "".
    val s  = b.joinToString("、")
    text = s
}


@BindingAdapter("isVisible")
fun View.isVisible(b: Boolean){
    // invisible() keeps the view's layout space, unlike GONE.
    if (b) visible() else if (!b) invisible()
}

@BindingAdapter("dateMapper")
fun TextView.convertDateM(date: Long) {
    // date is in seconds, as Long.getDateTime expects; zero or negative leaves the text unchanged.
    if (date > 0) text = date.getDateTime("MM-dd HH:mm")
}

@BindingAdapter("dateMapperY")
fun TextView.convertDateY(date: Long) {
    if (date > 0) text = date.getDateTime("yyyy-MM-dd HH:mm:ss")
}

@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(width:Float) {
    val lp = this.layoutParams
    // The bound width is applied as given, whereas the height below is first passed through
    // getP2dp.
    lp.width = width.toInt()
    this.layoutParams = lp
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(height:Float) {
    val lp = this.layoutParams
    lp.height = height.getP2dp().toInt()
    this.layoutParams = lp
}

@BindingAdapter("visibleReward")
fun View.visibleReward(value:Double ) {
    // Zero or a negative reward hides the view.
    if (value>0) {
        visible()
    } else {
        invisible()
    }
}
