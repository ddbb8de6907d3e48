/*
 * Holds one recognized credit card's number, expiry date and digit boxes, and marks each part as
 * not recognized, not valid or valid. setNumber runs the number through a Luhn checksum and then a
 * first-match search of the CardTypeInfo table, and a match stores the card brand. setExpiryDate
 * accepts the month and year in either order and checks the year against a window starting at the
 * current year. The getters only return what the setters stored, so the setters must run before
 * the getters mean anything.
 */
package com.cylazo.recognizer.creditcard;

import android.graphics.Rect;

import java.util.Calendar;

public class DioCreditCardInfo
{
    /**
     * These three states are shared by the number and expiry fields: -1 means no input was given,
     * 0 means input was given but failed checks, 1 means it passed.
     */
    public static final int INFO_IS_NOT_RECOGNIZED = -1;
    public static final int INFO_IS_NOT_VALID = 0;
    public static final int INFO_IS_VALID = 1;

    /**
     * Most brand codes are single bits, but the three Diners Club variants are 0x400 plus 1, 2 or
     * 3, so masking with DINERS_CLUB catches all four.
     */
    public static final int AMERICAN_EXPRESS = 0x00000100;
    public static final int BC_CARD = 0x02000000;
    public static final int BC_GLOBAL_CARD = 0x04000000;
    public static final int CARDGUARD_EAD_BG_ILS = 0x00400000;
    public static final int CHINA_UNIONPAY = 0x00000200;
    public static final int DANKORT = 0x00010000;
    public static final int DEBIT_CARD = 0x01000000;
    public static final int DINERS_CLUB = 0x00000400;
    public static final int DINERS_CLUB_CARTE_BLANCHE = 0x00000401;
    public static final int DINERS_CLUB_INTERNATIONAL = 0x00000402;
    public static final int DINERS_CLUB_US_N_CANADA = 0x00000403;
    public static final int DISCOVER_CARD = 0x00000800;
    public static final int INSTAPAYMENT = 0x00002000;
    public static final int INTERPAYMENT = 0x00001000;
    public static final int JCB = 0x00004000;
    public static final int KOREA_DOMESTIC_PRIVATE = 0x00800000;
    public static final int MAESTRO = 0x00008000;
    public static final int MASTERCARD = 0x00040000;
    public static final int NSPK_MIR = 0x00020000;
    public static final int UATP = 0x00100000;
    public static final int VERVE = 0x00200000;
    public static final int VISA = 0x00080000;

    // brand, min length, max length, prefix digit count, prefix low, prefix high
    public  final static int[][] CardTypeInfo = {
            {  KOREA_DOMESTIC_PRIVATE,		16, 16,  1,   9,   9 },
            {  KOREA_DOMESTIC_PRIVATE,		16, 16,  1,   0,   0 },
            {  BC_GLOBAL_CARD,			    16, 16,  4, 6541, 6541 },
            {  BC_GLOBAL_CARD,			    16, 16,  4, 6556, 6556 },
            {  DEBIT_CARD,			    	16, 16,  6, 502123, 502123 },
            {  DEBIT_CARD,			    	16, 16,  6, 502928, 502928 },
            {  DEBIT_CARD,			    	16, 16,  6, 588644, 588644 },
            {  MAESTRO,						16, 16,  4, 5898, 5898},
            {  BC_CARD,						16, 16,  4, 6048, 6048},
            {  DEBIT_CARD,					16, 16,  6, 606045, 606045},
            {  BC_CARD,						16, 16,  4, 6360, 6360},
            {  DEBIT_CARD,					16, 16,  6, 636189, 636189},
            {  DEBIT_CARD,			    	19,	19,  6, 970436, 970436},
            {  AMERICAN_EXPRESS,			15, 15,  2, 34, 34}, //AMEX
            {  AMERICAN_EXPRESS,			15, 15,  2, 37, 37}, //AMEX
            {  CHINA_UNIONPAY,				16, 19,  2, 62, 62}, //UnionPay
            {  MASTERCARD,					16, 16,  4, 2221, 2720}, //MASTER new
            {  MASTERCARD,					16, 16,  2, 51, 55}, //MASTER
            {  VISA,						13, 13,  1, 4, 4}, //VISA
            {  VISA,						16, 16,  1, 4, 4}, //VISA
            {  VISA,						19, 19,  1, 4, 4}, //VISA
            {  MAESTRO,						12, 19,  2, 50, 69}, //Maestro 12~19 digits
            {  DINERS_CLUB_CARTE_BLANCHE,	14, 14,  3, 300, 305}, //Diners Carte Blanche
            {  DINERS_CLUB_INTERNATIONAL,	14, 14,  3, 300, 305}, //Diners International
            {  DINERS_CLUB_INTERNATIONAL,	14, 14,  3, 309, 309}, //Diners International
            {  DINERS_CLUB_INTERNATIONAL,	14, 14,  2, 36, 36}, //Diners International
            {  DINERS_CLUB_INTERNATIONAL,	14, 14,  2, 38, 39}, //Diners International
            //Diners Club US and Canada
            {  DINERS_CLUB_US_N_CANADA,   	16, 16,  2, 54, 55},
            {  DISCOVER_CARD,				16, 19,  2, 65, 65}, //Discover Card
            {  DISCOVER_CARD,				16, 19,  3, 644, 649}, //Discover Card
            {  DISCOVER_CARD,				16, 19,  4, 6011,6011}, //Discover Card
            {  DISCOVER_CARD,				16, 19,  6, 622126, 622925}, //Discover Card
            {  INTERPAYMENT,				16, 19,  3, 636, 636}, //Interpayment
            {  INSTAPAYMENT,				16, 16,  3, 637, 639}, //InstaPayment
            {  JCB,					        16, 16,  4, 3528, 3589}, //JCB
            {  DANKORT,                         16, 16,  4, 5019, 5019}, //Dankort
            {  DANKORT,                         16, 16,  4, 4175, 4175}, //Dankort
            {  DANKORT,                         16, 16,  4, 4571, 4571}, //Dankort
            {  NSPK_MIR,                     	16, 16,  4, 2200, 2204}, //Mir card
            {  UATP,                          15, 15,  1, 1, 1}, //UATP
            {  VERVE,						16, 16,  6, 506099, 506198}, //Verve
            {  VERVE,						16, 16,  6, 650002, 650027}, //Verve
            {  VERVE,						16, 19,  6, 506099, 506198}, //Verve
            {  VERVE,						19, 19,  6, 650002, 650027}, //Verve
            {  CARDGUARD_EAD_BG_ILS,					16, 16,  4, 5392, 5392}, //CARDGUARD_EAD_BG_ILS
    };

    /**
     * Zero until validateNumber finds a match, and a later failed validation leaves the previous
     * brand in place.
     */
    private int mCardBrand = 0;
    private int mNumberValidationInfo;
    /**
     * Length of the stored number, after any Maestro trimming in setNumber, spaces included.
     */
    private int mNumberCount;
    private String mNumber;
    private int mExpiryValidationInfo;
    private String mExpiryMonth;
    private String mExpiryYear;
    private Rect[] mNumberRects;

    /**
     * Neither constructor sets this.
     */
    public long mRecognizeTime;

    /**
     * Starts with both parts not recognized and empty strings, while the digit boxes stay null.
     */
    public DioCreditCardInfo() {
        mNumberValidationInfo  = INFO_IS_NOT_RECOGNIZED;
        mNumberCount           = 0;
        mNumber                = "";
        mExpiryValidationInfo  = INFO_IS_NOT_RECOGNIZED;
        mExpiryMonth           = "";
        mExpiryYear            = "";
    }

    /**
     * The setters fill in every field, so the validation states come from the input and not from
     * defaults.
     */
    public DioCreditCardInfo( String number, String expiryDate1, String expiryDate2, Rect[] numberRects ) {
        setNumber( number );
        setExpiryDate( expiryDate1, expiryDate2 );

        // A null or empty array leaves mNumberRects null.
        if( null != numberRects && 0 < numberRects.length )
            setNumberRects( numberRects );
    }

    public int getNumberValidationInfo() {
        return mNumberValidationInfo;
    }

    public int getNumberCount() {
        return mNumberCount;
    }

    public String getNumber() {
        return mNumber;
    }

    public int getExpiryValidataionInfo() {
        return mExpiryValidationInfo;
    }

    public String getExpiryMonth() {
        return mExpiryMonth;
    }

    public String getExpiryYear() {
        return mExpiryYear;
    }

    public Rect[] getNumberRects() {
        return mNumberRects;
    }

    public int getCardBrand() {
        return mCardBrand;
    }

    /**
     * Returns the index of the first row whose length range holds the string's length and whose
     * leading digits fall in its prefix range, or -1. Row order decides overlaps: a 16-digit
     * "6541..." matches the BC_GLOBAL_CARD row before the Discover "65" row. The string must hold
     * only digits in the prefix, or Integer.valueOf throws.
     */
    static int findCardType(String str) {
        int length = str.length();

        for (int i = 0; i < CardTypeInfo.length; i++) {
            boolean isLength = false;
            if (CardTypeInfo[i][1] <= length && length <= CardTypeInfo[i][2]) {
                isLength = true;
            }

            if (isLength) {
                // The prefix digit count is at most 6 and every row's minimum length is at least
                // 12, so this substring stays in range.
                String prefixString = str.substring(0, CardTypeInfo[i][3]);
                int prefix = Integer.valueOf(prefixString);

                if (CardTypeInfo[i][4] <= prefix && prefix <= CardTypeInfo[i][5]) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Takes the month first and the year second, and returns INFO_IS_VALID or INFO_IS_NOT_VALID.
     */
    static int checkExpiryDate( String mm, String mmyy ) {
        int fullyear = 0;
        int fullmonth = 0;
        int curr_year = 0;
        int curr_month = 0;

        // The year's last two digits are taken in the 2000s, so "27" and "2027" become 2027. A
        // non-numeric string throws NumberFormatException.
        fullyear = Integer.valueOf( mmyy ).intValue() % 100 + 2000;
        fullmonth = Integer.valueOf( mm ).intValue();

        // Calendar months count from zero, so one is added to compare with card months 1 to 12.
        curr_year = Calendar.getInstance().get( Calendar.YEAR );
        curr_month = Calendar.getInstance().get( Calendar.MONTH ) + 1;

        // A year up to six past the current one is accepted, and seven past is rejected.
        if ((curr_year <= fullyear) && (fullyear <= curr_year + 6)) {
            // In the current year the card month must not be earlier than the current month.
            if (curr_year == fullyear) {
                if ((1 <= curr_month) &&
                        (curr_month <= fullmonth))
                    return INFO_IS_VALID;
            }
            else if ((1 <= fullmonth) && (fullmonth <= 12)) {
                return INFO_IS_VALID;
            }

        }
        return INFO_IS_NOT_VALID;
    }

    // Luhn checksum followed by a lookup of the card brand
    boolean validateNumber(String number) {
        // Walks the digits from the right and doubles every second one, subtracting 9 when a
        // doubled digit reaches 10 or more. Example: "4111 1111 1111 1111" gives 8 undoubled ones,
        // 7 doubled ones worth 14, and the leading 4 doubled to 8, for 30.
        int sum = 0;
        // Spaces are removed so they do not count as digits and the brand lookup sees only digits.
        String str_t = number.replace(" ", "");
        for (int i = 0; i < str_t.length(); i++) {
            int digit = str_t.charAt(str_t.length() - i - 1) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit >= 10) {
                    digit -= 9;
                }
            }
            sum += digit;
        }

        // Only a sum divisible by 10 goes on to the brand lookup, and 30 passes and then matches
        // the 16-digit VISA row.
        if (sum % 10 == 0) {
            int type = findCardType(str_t);
            if (type >= 0) {
                mCardBrand = CardTypeInfo[type][0];
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * A 4-character first argument is taken as a full year with the month in the second argument,
     * and any other first argument is taken as the month.
     */
    public void setExpiryDate(String expireDate1, String expireDate2) {
        // Either part null or empty gives not recognized without parsing anything.
        if( null == expireDate1 || null == expireDate2 || 0 == expireDate1.length() || 0 == expireDate2.length() )
            mExpiryValidationInfo = INFO_IS_NOT_RECOGNIZED;
        else
            mExpiryValidationInfo = ( 4 == expireDate1.length() )
                    ? checkExpiryDate( expireDate2, expireDate1.substring( 2 ) )
                    : checkExpiryDate( expireDate1, expireDate2 );

        // The stored month and year follow the same swap, so ("2027", "05") stores month "05" and
        // year "2027"; a null first argument takes the else branch and stores the arguments as
        // given.
        if( null != expireDate1 && 4 == expireDate1.length() ) {
            mExpiryMonth = expireDate2;
            mExpiryYear = expireDate1;
        }
        else {
            mExpiryMonth = expireDate1;
            mExpiryYear = expireDate2;
        }
    }

    /**
     * Null or empty input gives not recognized with count 0, and mNumber then keeps that null or
     * empty value.
     */
    public void setNumber( String number ) {
        if( null == number || 0 == number.length() ) {
            mNumberValidationInfo = INFO_IS_NOT_RECOGNIZED;
            mNumberCount          = 0;
        }
        else {
            //maestro card 16~19 digit (starting with 50, (56~58)) check.
            if( 16 < number.length() ){
                // Parses the first two characters, so a number longer than 16 characters must
                // start with two digits or parseInt throws.
                int firstDigit = Integer.parseInt( number.substring( 0, 2 ) );
                if( 50 == firstDigit || (56 <= firstDigit && firstDigit <= 58 ) ) {
                    // Such a number is cut to its first 16 characters, so "5612345678901234567" is
                    // checked and stored as "5612345678901234".
                    number = number.substring( 0, 16 );
                }
            }
            // The Luhn check and brand lookup run on the trimmed number, and a pass also sets
            // mCardBrand.
            mNumberValidationInfo = validateNumber( number ) ? INFO_IS_VALID : INFO_IS_NOT_VALID;
            mNumberCount          = number.length();
        }


        // The stored number is the trimmed one and keeps any spaces, because only validateNumber's
        // own copy drops them.
        mNumber = number;
    }

    /**
     * Stores the array reference as given.
     */
    public void setNumberRects( Rect[] rects ) {
        mNumberRects = rects;
    }
}
