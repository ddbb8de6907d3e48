/*
 * Builds a titled text input whose keyboard type, length limit, background and validation depend
 * on an InputType chosen at setup. The constructor reads the title, hint, error label, subtitle
 * and length limit from layout attributes. One of the setupInput overloads must then run
 * applyConfig, which stores the context, listener and background that showError later reads.
 * validate receives text changes, decides whether the input is wrong, repaints the error state and
 * reports the text to the TextChangeListener. Price types are first rewritten in place with
 * thousands separators. The button, confirm and cancel callbacks are separate listeners, each set
 * by its own method.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.strings.util.TextFormatter;
import app.res.strings.util.Validators;

import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

import java.text.DecimalFormat;

public class EditTextViewGroup extends BaseLayout {

    LinearLayout topLayout;
    LinearLayout buttonLayout;
    EditText editText;
    TextView titleTv, priceUnitTv, errorTv, buttonTv, counterTv, subTitleTv;
    View underlineView;

    /**
     * Groups whole numbers in threes with no decimals, so 1234567 formats as 1,234,567.
     */
    DecimalFormat priceFormat = new DecimalFormat("#,###");

    Context context;
    InputType inputType;
    BackgroundStyle backgroundStyle;
    Integer backgroundRes;
    private TextChangeListener listener;

    String titleHtml;

    /**
     * Last comma-formatted text that validate wrote back into the field; an incoming text equal to
     * it is the field's own rewrite, so it is neither formatted nor reported again.
     */
    String priceText = "";

    String hint;
    String labelText;
    String subTitle;

    /**
     * Shorthand for a plain TEXT field with the gray rounded border; the next overload keeps that
     * border for any input type.
     */
    public void setupInput(Context context, TextChangeListener listener) {
        applyConfig(context, InputType.TEXT, BackgroundStyle.RADIUS_GORDER_GRAY, listener);
    }

    public void setupInput(Context context, InputType inputType, TextChangeListener listener) {
        applyConfig(context, inputType, BackgroundStyle.RADIUS_GORDER_GRAY, listener);
    }

    public void setupInput(Context context, InputType inputType, BackgroundStyle backgroundStyle, TextChangeListener listener) {
        applyConfig(context, inputType, backgroundStyle, listener);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTitle(String title){
        // Interprets the title as HTML, as applyConfig does with the title attribute, but leaves
        // the visibility of titleTv unchanged.
        titleTv.setText(Html.fromHtml(title));
    }

    public void setError(boolean b) {
        showError(b);
    }

    private ConfirmListener confirmListener;

    /**
     * The label goes into errorTv, whose visibility is driven by showError and validate, and the
     * subtitle row is hidden when no subtitle was set.
     */
    protected void updateLabels() {
        editText.setHint(hint);
        errorTv.setText(labelText);
        if (subTitle != null) {
            subTitleTv.setVisibility(VISIBLE);
            subTitleTv.setText(subTitle);
        } else {
            subTitleTv.setVisibility(GONE);
        }
    }

    /**
     * Call after setupInput, because applyConfig hides buttonLayout again; the listener given here
     * is the one onConfirm invokes.
     */
    public void setButton(String buttonText, ConfirmListener listener) {
        this.confirmListener = listener;
        buttonLayout.setVisibility(VISIBLE);
        buttonTv.setText(buttonText);
    }

    /**
     * confirmListener is assigned only by setButton, so setButton must have run before this is
     * called.
     */
    public void onConfirm() {
        confirmListener.onConfirm();
    }

    public enum BackgroundStyle {
        NONE,
        RADIUS_GORDER_GRAY, // 회색 선 테두리
        EDIT_ENABLE_FALSE ;
    }

    private CancelListener cancelListener;

    /**
     * cancelListener is never assigned in this class, so onCancel does nothing while it is
     * unset.
     */
    public void onCancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface TextChangeListener {
        void onTextChanged(String text, Boolean wrongInput);
    }

    public enum InputType {

        TEXT, // 일반 텍스트

        NUM, //숫자

        MAX_LENGTH_TEXT, // 텍스트 길이 20자 제한

        PHONE, // 휴대폰 번호

        PRICE, // 콤마 숫자

        EMAIL, // 이메일

        PASSWORD,  // 비밀번호

        MEMBER_SUB_PASSWORD, // 보조 비밀번호

        LOGIN_PASSWORD, // 로그인 비밀번호

        JUMIN, // 주민번호

        GOOD_PRICE, // 상품 등록 콤마 숫자

        CHECK_KORENG,

        AUTH_CODE, // 인증 번호

        TEL, // 연락처

        BUSINESSSTORE_NUMBER, //사업자등록번호

        SMS_TEXT;
    }

    /**
     * Each attribute is read from CommonAttr by index. Field initializers have already run, so
     * maxPrice is 1000 here. When the attribute at index 7 is absent, maxLength becomes 1000, so
     * it is non-null by the time applyConfig runs.
     */
    public EditTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleHtml = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(13);
        maxLength = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getInteger(7,maxPrice);
        hint = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(3);
        labelText = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(2);
        subTitle = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr).getString(15);
    }

    /**
     * Maps a style to its border drawable and, as a side effect, enables or disables editing.
     * EDIT_ENABLE_FALSE makes the field read-only with the gray-background border. NONE returns
     * null, so showError removes the background.
     */
    Integer backgroundFor(BackgroundStyle style) {
        switch (style) {
            case RADIUS_GORDER_GRAY:
                editText.setEnabled(true);
                return R.drawable.radius_border_gray;
            case EDIT_ENABLE_FALSE:
                editText.setEnabled(false);
                return R.drawable.radius_border_bg_gray;
            case NONE:
                editText.setEnabled(true);
                return null;
        }
        return null;
    }

    //최대길이 기본값
    Integer maxPrice = 1000;
    //최대길이
    Integer maxLength = null;

    /**
     * Must run before any text change or showError call, since both read the context, listener and
     * backgroundRes set here.
     */
    void applyConfig(Context context, InputType type, BackgroundStyle backgroundStyle, TextChangeListener listener) {
        this.listener = listener;
        this.context = context;
        this.backgroundStyle = backgroundStyle;

        if (titleHtml != null) {
            titleTv.setVisibility(VISIBLE);
            titleTv.setText(Html.fromHtml(titleHtml));
        } else {
            titleTv.setVisibility(GONE);
        }

        // The limit of 10 for GOOD_PRICE is stored in the field itself, so it stays in force for
        // later applyConfig calls with other types.
        if (type == InputType.GOOD_PRICE) {
            this.maxLength = 10;
        }
        // This replaces all existing filters on the field with a length filter, plus the price
        // filter for GOOD_PRICE.
        if (maxLength != null) {
            editText.setFilters(type == InputType.GOOD_PRICE
                    ? new InputFilter[] {new InputFilter.LengthFilter(maxLength), priceFilter}
                    : new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }

        // Hidden on every setup; setButton shows the button again.
        buttonLayout.setVisibility(GONE);
        counterTv.setVisibility(GONE);
        setInputType(type);

        // showError(false) reads backgroundRes and context, so both are assigned before it paints
        // the normal state.
        this.backgroundRes = backgroundFor(backgroundStyle);
        showError(false);
    }

    /**
     * Records the type for validate and sets the matching keyboard class; several types share a
     * class and differ only in how validate checks them.
     */
    void setInputType(InputType type) {
        this.inputType = type;
        switch (type) {
            case NUM:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;

            case TEXT:
            case MEMBER_SUB_PASSWORD:
            case JUMIN:
            case MAX_LENGTH_TEXT:
            case CHECK_KORENG:
            case SMS_TEXT:
            case BUSINESSSTORE_NUMBER:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;

            case PHONE:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;

            case TEL:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;

            case PRICE:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                // Only the PRICE branch touches priceUnitTv.
                priceUnitTv.setVisibility(VISIBLE);
                break;

            case GOOD_PRICE:
                editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;


            case PASSWORD:
            case LOGIN_PASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                        | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;

            case EMAIL:
                editText.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;

            case AUTH_CODE:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
        }

    }

    /**
     * Decides wrongInput, where true means an error, paints it with showError and then reports to
     * the listener. wrongInput starts true and is cleared only by a branch that accepts the text.
     * For example, a NUM field holding 12 passes every type check in the long condition and
     * reaches the final branch, which clears it. The before, start and count arguments are not
     * used.
     */
    void validate(CharSequence s, TextView view, int before, int start, int count) {
        // true: 입력 오류
        Boolean wrongInput = true;
        if (view.getId() == R.id.textEt) {
            // An emptied field after earlier input shows the error label while wrongInput stays
            // true, so showError then paints the red state.
            if (s.length() == 0 && touched) {
                errorTv.setVisibility(VISIBLE);
            } else {
                // A PHONE text that fails isPhoneNumber is wrong unless it is empty. The next
                // condition lets each type pass only when its own validator accepts the text;
                // types without a check pass through.
                if (inputType == InputType.PHONE && !Validators.isPhoneNumber(s.toString())) {
                    if (s.toString() == null || s.toString().isEmpty()) {
                        wrongInput = false;
                    }
                } else if ((inputType != InputType.TEL || Validators.isPhoneNumberShort(s.toString()))
                        && (inputType != InputType.BUSINESSSTORE_NUMBER || Validators.isKoreanName10(s.toString()))
                        && (inputType != InputType.SMS_TEXT || Validators.isShortName(s.toString()))
                        && (inputType != InputType.EMAIL || Validators.isEmail(s.toString()))
                        && (inputType != InputType.PASSWORD || Validators.isValidPassword(s.toString()))
                        && (inputType != InputType.LOGIN_PASSWORD || Validators.isValidPassword(s.toString()))
                        && (inputType != InputType.JUMIN || Validators.isResidentNumber(s.toString()))) {
                    // GOOD_PRICE text above the limit tested by isUnder30Million replaces the
                    // label with the maximum-price message and stays wrong.
                    if (inputType == InputType.GOOD_PRICE && !TextFormatter.isUnder30Million(TextFormatter.parseCommaInt(s.toString()))) {
                        errorTv.setText(context.getResources().getString(R.string.goodsPriceMaxReturn));
                    } else if (inputType == InputType.MAX_LENGTH_TEXT) {
                        // Each change reapplies a 20-character limit, replacing every earlier
                        // filter, and the text is always accepted.
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        wrongInput = false;
                    } else if ((inputType != InputType.CHECK_KORENG || Validators.isNonDigits(s.toString()))
                            && (inputType != InputType.AUTH_CODE || Validators.isSixDigits(s.toString()))) {
                        wrongInput = false;
                    }
                }
                // Set whenever this branch runs, so an empty field is flagged only after an
                // earlier change has been checked.
                touched = true;
            }
        } else {
            // Changes from any view other than textEt carry a null wrongInput.
            wrongInput = null;
        }

        showError(wrongInput);

        // Non-price types report the raw text. Price types report when the text differs from the
        // last formatted value, which stops the re-entrant change caused by append below from
        // reporting again, and when the field is empty.
        if (inputType != InputType.PRICE && inputType != InputType.GOOD_PRICE) {
            listener.onTextChanged(s.toString(), wrongInput);
        } else if (!s.toString().equals(priceText) && s.toString() != null && !s.toString().isEmpty()) {
            // From the first formatted change on, the limit is 11 characters plus the price
            // filter, replacing maxLength, including the 10 set for GOOD_PRICE. Example: typing
            // 1234567 parses to 1234567 and writes back 1,234,567, then the caret moves to the
            // end.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11), priceFilter});
            priceText = priceFormat.format(Long.parseLong(s.toString().replaceAll(",", "")));

            editText.getEditableText().clear();
            editText.getEditableText().append(priceText);
            editText.setSelection(priceText.length());
            // The listener gets the digits without commas, 1234567 in the example, together with
            // wrongInput.
            listener.onTextChanged(s.toString().replaceAll(",", ""), wrongInput);
        } else if (s.length() == 0) {
            // A cleared field is reported too, so the listener drops the previous price.
            listener.onTextChanged("", wrongInput);
        }

    }

    /**
     * Shared by the GOOD_PRICE filters from applyConfig and the price formatting in validate.
     */
    protected InputFilter priceFilter = new NumericInputFilter(this);

    private TextView.BufferType bufferType = TextView.BufferType.NORMAL;

    /**
     * Becomes true once validate has checked a change, and only clear2 resets it.
     */
    boolean touched = false;

    /**
     * true paints the title, border and underline red and shows errorTv. false restores the theme
     * colors and the background chosen by backgroundFor, and hides errorTv. Reads context, so
     * applyConfig must have run.
     */
    void showError(boolean wrong) {
        if (wrong) {
            titleTv.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_red));
            topLayout.setBackground(context.getDrawable(R.drawable.radius_border_red));
            underlineView.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_red));
            errorTv.setVisibility(VISIBLE);
        } else {
            titleTv.setTextColor(themeHelper.getThemeColor(R.styleable.ThemeColor_text_stt));
            // A null backgroundRes, from the NONE style, leaves topLayout without a background.
            topLayout.setBackground(backgroundRes != null ? ContextCompat.getDrawable(context, backgroundRes) : null);
            underlineView.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_line_input));
            errorTv.setVisibility(GONE);
        }
    }

    /**
     * Setting an empty text fires any attached TextWatcher while touched may still be true.
     * touched is therefore reset and the normal state painted afterwards, overriding whatever that
     * change showed.
     */
    public void clear2() {
        this.editText.setText("");
        touched = false;
        showError(false);
    }

    public void clearInput() {
        clear2();
    }

    public void clearText() {
        clear2();
    }

    /**
     * true shows the red error state, false the normal one, as setError does.
     */
    public void setHighlight(boolean b) {
        showError(b);
    }

    final int maxLengthLimit = 20;
}
