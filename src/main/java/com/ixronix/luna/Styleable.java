package com.ixronix.luna;

/**
 * The attribute arrays of the app's custom views (res/values/attrs.xml), read by index.
 */
public final class Styleable {

    public static final int[] AttractionRatingView = R.styleable.AttractionRatingView;
    public static final int[] DataPickerTextView = R.styleable.DataPickerTextView;
    public static final int[] ElevatedButtonView = R.styleable.ElevatedButtonView;
    public static final int[] GrayedSelectionButton = R.styleable.GrayedSelectionButton;
    public static final int[] IconInputView = R.styleable.IconInputView;
    public static final int[] NoticeView = R.styleable.NoticeView;
    public static final int[] RoundedIconLabel = R.styleable.RoundedIconLabel;
    public static final int[] StadiumTabView = R.styleable.StadiumTabView;
    public static final int[] StepView = R.styleable.StepView;
    public static final int[] TextInputView = R.styleable.TextInputView;
    public static final int[] WashCarProgramView = R.styleable.WashCarProgramView;

    private Styleable() {
    }
}
