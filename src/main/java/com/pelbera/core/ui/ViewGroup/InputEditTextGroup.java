/*
 * A labelled input view that reads its title, hint, error, unit and maximum length from layout
 * attributes, then sets its keyboard and border from an input type and a layout type. setup or
 * setupWithLayout has to run before any text change is validated, because it stores the context,
 * listener and input type that onTextChangedValidate and showError read. onTextChangedValidate
 * decides an error flag per input type, restyles the view through showError and reports the text
 * to the listener. For price types it first rewrites the text with thousands separators and
 * reports the digits without commas.
 */
package com.pelbera.core.ui.ViewGroup;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbera.payAppLite.R;
import app.res.strings.ResourceIds;
import app.res.strings.StringIds;
import app.res.strings.util.TextFormatter;
import app.res.strings.util.Validators;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;

import java.text.DecimalFormat;

public class InputEditTextGroup extends BaseLayout {

    public enum InputType {
        NONE,
        TEXT,
        NUM,
        MAX_LENGTH_TEXT, // 문자열 최대 20자
        PHONE,
        PRICE, //가격
        EMAIL,
        PASSWORD,
        LOGIN_PASSWORD, //로그인 비밀번호 입력시
        MEMBERSUB_PASSWORD,
        JUMIN,
        NORMAL_PRICE,
        GOOD_PRICE,
        AUTH_CODE,
        TEL,
        TEXT_MAX,
        BUSINESSSTORE_NUMBER,
        SMS_TEXT,
        INVOICE_NUM, // 인보이스 번호
        GOOD_NAME,//아이템 명 입력
        URL,
    }
    public enum LayoutType {
        NONE,
        RADIUS_GORDER_GRAY,
        EDIT_ENABLE_FALSE, //입력 불가능 처리
    }

    public interface TextChangeListener {
        void onTextChanged(String text, Boolean hasError);
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface ClickCallback {
        void onClick();
    }


    LinearLayout inputBox, hintRow;
    EditText input;
    TextView titleView,priceHint, errorView, label, helperView, unitView;
    View underline;

    String titleText, hintText, errorText, unitText;

    Context context;
    InputType inputType;
    LayoutType layoutType;
    Integer borderRes;

    private TextChangeListener textListener;
    private CancelCallback cancelCallback;
    private ClickCallback confirmCallback;

    /**
     * Holds the last comma-formatted price written back into the field. When the rewrite produces
     * a change carrying this same text, the comparison stops it from being formatted a second
     * time.
     */
    String lastFormatted ="";
    /**
     * defaultMaxLength (1000) applies when the maxLength attribute is absent; setup replaces it
     * with 10 for GOOD_PRICE.
     */
    Integer defaultMaxLength = 1000, maxLength = null;
    /**
     * Becomes true after the first validated change; from then on, an emptied field takes the
     * empty branch and keeps the error shown.
     */
    boolean hasEdited = false;
    /**
     * Applied only to MAX_LENGTH_TEXT, on each of its text changes.
     */
    final int fixedMaxLength = 20;

    private TextView.BufferType bufferType = TextView.BufferType.NORMAL;

    /**
     * Each attribute is read through its own obtainStyledAttributes call. String attributes that
     * are absent stay null, and maxLength falls back to defaultMaxLength.
     */
    public InputEditTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(getContext(), R.layout.view_group_edit_text, this);
        titleText = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getString(R.styleable.CommonAttr_title);
        maxLength = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getInteger(R.styleable.CommonAttr_maxLength,defaultMaxLength);
        hintText = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getString(R.styleable.CommonAttr_hint);
        errorText = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getString(R.styleable.CommonAttr_error);
        unitText = context.obtainStyledAttributes(attrs,R.styleable.CommonAttr).getString(R.styleable.CommonAttr_unit);

    }

    /**
     * Copies the attribute texts into the views; the unit label shows only when a unit attribute
     * was given.
     */
    protected void refreshHint() {
        input.setHint(hintText);
        errorView.setText(errorText);
        if(unitText != null){
            unitView.setVisibility(VISIBLE);
            unitView.setText(unitText);
        }
        else{
            unitView.setVisibility(GONE);
        }
    }

    public void notifyPrimaryClick() {
            // Does nothing if no confirm callback has been set; nothing in this class assigns one.
            if (confirmCallback != null) confirmCallback.onClick();
    }

    public void notifySecondaryClick() {
            // Does nothing if no cancel callback has been set; nothing in this class assigns one.
            if (cancelCallback != null) cancelCallback.onCancel();
    }

    /**
     * Returns the raw field text, so a price type yields the formatted form, for example "1,234"
     * rather than "1234".
     */
    public String getText(){
        return input.getText().toString();
    }

    /**
     * Stores the type for later validation and picks the keyboard class. NUM, PRICE, NORMAL_PRICE
     * and GOOD_PRICE get the phone keyboard, and PRICE also reveals priceHint.
     */
    void setInputType(InputType type){
        this.inputType = type;

        switch (type){
            case NONE:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case TEXT:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case NUM:
                input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            case PHONE:
                input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case PRICE: //가격
                input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                priceHint.setVisibility(VISIBLE);
                break;
            case EMAIL:
                input.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case PASSWORD:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case LOGIN_PASSWORD: //로그인 비밀번호 입력시
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case MEMBERSUB_PASSWORD:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case JUMIN:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case NORMAL_PRICE:
                input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            case GOOD_PRICE:
                input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            case MAX_LENGTH_TEXT: // 문자열 최대 20자
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case TEXT_MAX:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case AUTH_CODE:
                input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case TEL:
                input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case BUSINESSSTORE_NUMBER:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case SMS_TEXT:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case INVOICE_NUM:// 인보이스 번호
                input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case GOOD_NAME: //아이템 명 입력
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case URL:
                input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Only the enabled state from resolveBorderRes takes effect here: the returned border is not
     * stored, so borderRes and layoutType keep the values from setup.
     */
    public void setLayoutType(LayoutType layoutType) {
        resolveBorderRes(layoutType);
    }

    public void setText(String text){
        input.setText(text);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    /**
     * Uses RADIUS_GORDER_GRAY as the layout, giving the gray rounded border.
     */
    public void setup(Context context, InputType inputType, TextChangeListener listener){
         setupWithLayout(context, inputType, LayoutType.RADIUS_GORDER_GRAY, listener);
    }

    void setupWithLayout(Context context, InputType inputType, LayoutType layoutType, TextChangeListener listener){
        this.textListener = listener;
        this.context= context;
        this.layoutType = layoutType;
        if(titleText != null) {
            titleView.setVisibility(VISIBLE);
            // The title attribute is interpreted as HTML, so tags in it become styling.
            titleView.setText(Html.fromHtml(titleText));
        }else{
            titleView.setVisibility(GONE);
        }

        if(inputType == InputType.GOOD_PRICE){
            maxLength = 10; //상품 금액은 최대 10자리로 바꿈
        }

        // Replaces any earlier filters with a single length filter; for GOOD_PRICE this caps input
        // at 10 characters.
        if(maxLength != null){
            input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }

        hintRow.setVisibility(GONE);
        helperView.setVisibility(GONE);
        setInputType(inputType);
        // borderRes must be resolved before showError(false), because the non-error branch of
        // showError draws this border.
        borderRes = resolveBorderRes(layoutType);
        showError(false);

    }

    /**
     * Also enables or disables the input as a side effect; NONE returns null, for which showError
     * keeps the current background.
     */
    Integer resolveBorderRes(LayoutType layoutType) {
        Integer resolvedRes = null;
        switch (layoutType) {
            case NONE:
                input.setEnabled(true);
                resolvedRes = null;
                break;
            case RADIUS_GORDER_GRAY:
                input.setEnabled(true);
                resolvedRes = R.drawable.radius_border_gray;
                break;
            case EDIT_ENABLE_FALSE:
                input.setEnabled(false);
                resolvedRes = R.drawable.radius_border_bg_gray;
                break;
        }
        return resolvedRes;
    }

    /**
     * Added to the filters only when a price type is first formatted, together with an
     * 11-character length limit.
     */
    protected InputFilter commaFilter = new NumericCommaInputFilter(this);
    /**
     * Validation runs only when the changed view's id matches ResourceIds.textEt.
     */
    void onTextChangedValidate(CharSequence _text, TextView _input, int before, int start, int count){
        Boolean hasError = null;
        if (_input.getId() == ResourceIds.textEt) {
            // Starts as true, so any branch below that sets nothing leaves the error shown.
            // Examples are an empty field after an edit, and a failing AUTH_CODE, GOOD_NAME or URL
            // value.
            boolean showingError = true;
            if(_text.length() == 0 && hasEdited ){
            }
            else if(inputType == InputType.PHONE && !Validators.isPhoneNumber(_text.toString())) {
                // A PHONE number that fails the check shows an error only when text is present; an
                // empty PHONE field clears it.
                if(_text.toString() != null && !_text.toString().isEmpty())
                    showingError = true;
                else
                    showingError = false;
            }
            else if(inputType != InputType.NONE &&  !(inputType == InputType.TEL && !Validators.isPhoneNumberShort(_text.toString())) &&
                    !(inputType == InputType.BUSINESSSTORE_NUMBER && !Validators.isKoreanName10(_text.toString())) &&
                    !(inputType == InputType.SMS_TEXT && !Validators.isShortName(_text.toString())) &&
                    !(inputType == InputType.INVOICE_NUM && !Validators.isAnyName(_text.toString())) &&
                    !(inputType == InputType.EMAIL && !Validators.isEmail(_text.toString())) &&
                    !(inputType == InputType.PASSWORD && !Validators.isValidPassword(_text.toString())) &&
                    !(inputType == InputType.LOGIN_PASSWORD && !Validators.isValidPassword(_text.toString())) && //로그인 비밀번호 입력
                    !(inputType == InputType.MEMBERSUB_PASSWORD && !Validators.isAlphanumeric6To30(_text.toString())) &&
                    !(inputType == InputType.JUMIN && !Validators.isResidentNumber(_text.toString()))) {

                // Reached only when the type is not NONE and the value passes its validator if it
                // is one of TEL, BUSINESSSTORE_NUMBER, SMS_TEXT, INVOICE_NUM, EMAIL, the three
                // password types or JUMIN. A GOOD_PRICE amount that fails isAmountValid switches
                // the error text to the maximum-price message.
                if (inputType == InputType.GOOD_PRICE && !Validators.isAmountValid(TextFormatter.parseCommaInt(_text.toString()))) {
                    errorView.setText(context.getResources().getString(StringIds.goodsPriceMaxReturn));
                    showingError = true;
                }
                else if(inputType == InputType.NORMAL_PRICE && _text.length() == 0) {
                }
                else if((inputType == InputType.PRICE && !Validators.isMinAmount(TextFormatter.parseCommaInt((_text.toString()))) || inputType == InputType.PRICE && _text.toString().isEmpty())) {
                    // A PRICE that is empty or below the minimum amount shows the minimum-price
                    // message, for example "" or a value that isMinAmount rejects.
                    errorView.setText(context.getResources().getString(StringIds.goodsPriceMinReturn));
                    showingError = true;
                }else if (inputType == InputType.MAX_LENGTH_TEXT) { // 문자열 최대 20자
                    showingError = false; // 에러가 날일이 없다.
                    // MAX_LENGTH_TEXT never shows an error; instead the 20-character filter
                    // replaces the existing filters.
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fixedMaxLength)});
                }
                else if( inputType == InputType.TEXT_MAX && !Validators.isKoreanName10(_text.toString())){
                    // A TEXT_MAX value that fails isKoreanName10 still clears the error, and a
                    // passing one reaches the final else, so TEXT_MAX never shows one.
                    showingError = false;
                }else if(inputType == InputType.AUTH_CODE && !Validators.isSixDigits(_text.toString())){
                }else if(inputType == InputType.GOOD_NAME && !Validators.isKoreanName(_text.toString())){//아이템 명 입력
                }else if(inputType == InputType.URL && !Validators.isUrl(_text.toString())){
                }
                else {
                    showingError = false;
                }
            }
            else {
                // Reached for NONE and for any value that failed its validator in the condition
                // above, so a NONE field always reports an error.
                showingError = true;
            }

            hasEdited = true;
            hasError = showingError;
        }

        showError(hasError);

        // Price types get their text rewritten with separators before the listener is told; all
        // other types report the text unchanged.
        if (inputType == InputType.PRICE || inputType == InputType.GOOD_PRICE) {

            if (!_text.toString().equals(lastFormatted) && _text.toString() != null && !_text.toString().isEmpty()) {
                // The pattern groups thousands. Only whole numbers reach it, because the digits
                // are parsed with Long.parseLong.
                DecimalFormat formatter = new DecimalFormat("###,###.####");

                // Replaces the filters from setup, so after the first formatting the limit is 11
                // characters, for example "123,456,789", and only digits and commas are accepted.
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), commaFilter});
                // Strips the existing commas before reformatting. Typing a digit after "12,345"
                // gives "12,3456", which becomes "123456" and then "123,456".
                lastFormatted = formatter.format(Long.parseLong((_text+"").replaceAll(",", "")));

                // Rewrites the editable in place, then moves the cursor to the end so typing
                // continues after the last digit.
                input.getEditableText().clear();
                input.getEditableText().append(lastFormatted);

                input.setSelection(lastFormatted.length());

                // The listener receives the digits without commas, for example "123456" for
                // "123,456".
                textListener.onTextChanged(((_text+"").replaceAll(",", "")), hasError);
            }
            else if (_text.length() == 0) {
                // A cleared field is reported too, so the listener drops the previous price.
                textListener.onTextChanged("", hasError);
            }

        }
        else {
            textListener.onTextChanged(_text+"", hasError);

        }
    }

    /**
     * Does nothing when the error attribute text is null or empty, so a field without one never
     * changes style. Otherwise it applies red styling and shows the error view, or restores the
     * theme colours and the border stored by setup.
     */
    void showError(boolean showing){

        // Prints the error text to standard output on every call.
        System.out.println("error : "+errorText);
        if(!TextFormatter.isNullOrEmpty(errorText)){
            if(showing){
                titleView.setTextColor(themeController.getThemeColor(R.styleable.ThemeColor_red));
                inputBox.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_border_red));
                underline.setBackgroundColor(themeController.getThemeColor(R.styleable.ThemeColor_red));
                errorView.setVisibility(VISIBLE);

            }
            else{
                titleView.setTextColor(themeController.getThemeColor(R.styleable.ThemeColor_text_stt));
                // Uses the border from setup; a null border keeps the current background.
                if (borderRes != null) inputBox.setBackground(ContextCompat.getDrawable(context, borderRes));
                underline.setBackgroundColor(themeController.getThemeColor(R.styleable.ThemeColor_line_input));
                errorView.setVisibility(GONE);
            }
        }

    }
}
