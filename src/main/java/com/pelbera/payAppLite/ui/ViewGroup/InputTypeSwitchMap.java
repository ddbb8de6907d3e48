package com.pelbera.payAppLite.ui.ViewGroup;

/**
 * Maps enum ordinals to fixed case numbers so switch statements keep working when constants are
 * reordered.
 */
class InputTypeSwitchMap
{
    /**
     * Unset slots stay 0, which no case uses, so unknown constants fall to default.
     */
    static final int[] $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType = new int[EditTextViewGroup.StyleType.values().length];
    static final int[] $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType;

    static {
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.StyleType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.StyleType.RADIUS_GORDER_GRAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.StyleType.EDIT_ENABLE_FALSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // FieldType values map to case numbers 1 to 16 in the order listed below.
        $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType = new int[EditTextViewGroup.FieldType.values().length];
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.NUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.MEMBER_SUB_PASSWORD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.LOGIN_PASSWORD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.JUMIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.GOOD_PRICE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.MAX_LENGTH_TEXT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.CHECK_KORENG.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.AUTH_CODE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.TEL.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.BUSINESSSTORE_NUMBER.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.FieldType.SMS_TEXT.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
    }
}
