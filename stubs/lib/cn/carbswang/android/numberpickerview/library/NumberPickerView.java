// Stand-in for cn.carbswang.android.numberpickerview.library.NumberPickerView (own code, from the
// callers in SubmitOrderActivity, OrderFirstFragment and BaseOrderActivity): a scroll wheel built on
// android.widget.NumberPicker. Values run from minValue to maxValue; displayed values (when set)
// label them, and getContentByCurrValue() gives the label of the current value (or the number).
// From XML it reads, by name, app:npv_DisplayedValues (a string-array), app:npv_MinValue,
// app:npv_MaxValue and app:npv_WrapSelectorWheel, when a layout declares and gives them.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class NumberPickerView extends FrameLayout {
    /** Told the old and new value whenever the value changes. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker picker;
    private String[] displayedValues;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) listener.onValueChange(this, oldVal, newVal);
        });
        if (attrs != null) readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        String[] values = null;
        int min = Integer.MIN_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) continue;
            switch (name) {
                case "npv_DisplayedValues": {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) values = getResources().getStringArray(res);
                    break;
                }
                case "npv_MinValue":
                    min = attrs.getAttributeIntValue(i, 0);
                    break;
                case "npv_MaxValue":
                    max = attrs.getAttributeIntValue(i, 0);
                    break;
                case "npv_WrapSelectorWheel":
                    picker.setWrapSelectorWheel(attrs.getAttributeBooleanValue(i, true));
                    break;
                default:
                    break;
            }
        }
        if (values != null) refreshByNewDisplayedValues(values);
        if (min != Integer.MIN_VALUE) setMinValue(min);
        if (max != Integer.MIN_VALUE) setMaxValue(max);
    }

    /** Shows new labels: the values become 0 until labels.length - 1, the value kept in range. */
    public void refreshByNewDisplayedValues(String[] display) {
        int old = picker.getValue();
        picker.setDisplayedValues(null);
        if (display == null || display.length == 0) {
            displayedValues = null;
            picker.setMinValue(0);
            picker.setMaxValue(0);
            return;
        }
        displayedValues = display.clone();
        picker.setMinValue(0);
        picker.setMaxValue(display.length - 1);
        picker.setDisplayedValues(displayedValues);
        picker.setValue(Math.max(0, Math.min(old, display.length - 1)));
    }

    public void setDisplayedValues(String[] display) {
        refreshByNewDisplayedValues(display);
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    private void syncDisplayed() {
        int count = picker.getMaxValue() - picker.getMinValue() + 1;
        picker.setDisplayedValues(displayedValues != null && displayedValues.length >= count ? displayedValues : null);
    }

    public void setMinValue(int minValue) {
        picker.setDisplayedValues(null);
        picker.setMinValue(minValue);
        syncDisplayed();
    }

    public int getMinValue() {
        return picker.getMinValue();
    }

    public void setMaxValue(int maxValue) {
        picker.setDisplayedValues(null);
        picker.setMaxValue(maxValue);
        syncDisplayed();
    }

    public int getMaxValue() {
        return picker.getMaxValue();
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public int getValue() {
        return picker.getValue();
    }

    /** The label of the current value, or the value itself when it has no label. */
    public String getContentByCurrValue() {
        int index = picker.getValue() - picker.getMinValue();
        if (displayedValues != null && index >= 0 && index < displayedValues.length) return displayedValues[index];
        return String.valueOf(picker.getValue());
    }

    public void setWrapSelectorWheel(boolean wrap) {
        picker.setWrapSelectorWheel(wrap);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
