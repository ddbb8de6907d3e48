/*
 * Holds lookup tables that map ordinals of EditTextViewGroup.BackgroundStyle and
 * EditTextViewGroup.InputType to small case numbers, so a switch can branch on fixed ints instead
 * of ordinal positions. Each table is sized by the length of its enum's values() and filled once,
 * in the static initializer. Unassigned slots stay 0, and 0 matches no case. Each assignment
 * catches NoSuchFieldError, so a constant that is absent at run time leaves its slot at 0 instead
 * of stopping the class from loading.
 */
package com.pelbera.payAppLite.ui.ViewGroup;

class InputTypeSwitchMap
{
    /**
     * The style table maps NONE to case 1, RADIUS_GORDER_GRAY to case 2 and EDIT_ENABLE_FALSE to
     * case 3.
     */
    static final int[] $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType = new int[EditTextViewGroup.BackgroundStyle.values().length];
    /**
     * The input type table has no initializer here; the static block creates it before filling its
     * entries.
     */
    static final int[] $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType;

    static {
        try {
            // The slot index is the constant's ordinal. For example, if NONE has ordinal 0, slot 0
            // holds 1, and a switch on table[style.ordinal()] reaches case 1.
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.BackgroundStyle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.BackgroundStyle.RADIUS_GORDER_GRAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$StyleType[EditTextViewGroup.BackgroundStyle.EDIT_ENABLE_FALSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // InputType values map to case numbers 1 to 16 in the order listed below.
        $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType = new int[EditTextViewGroup.InputType.values().length];
        try {
            // Each catch has an empty body, so a lookup for a missing constant gives 0 and the
            // switch falls through to its default branch.
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.NUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.MEMBER_SUB_PASSWORD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.LOGIN_PASSWORD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.JUMIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.GOOD_PRICE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.MAX_LENGTH_TEXT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.CHECK_KORENG.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.AUTH_CODE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.TEL.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.BUSINESSSTORE_NUMBER.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            // SMS_TEXT is the last entry; any InputType value with no entry here keeps 0.
            $SwitchMap$com$udid$payAppLite$ui$ViewGroup$EditTextViewGroup$FieldType[EditTextViewGroup.InputType.SMS_TEXT.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
    }
}
