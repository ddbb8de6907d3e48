/*
 * Divides a long by eleven, truncating toward zero; for example, 32 gives 2.
 */
package app.res.strings.util;

public class RoundingUtils {

    public static long divideByEleven(long j) {
        return Math.round(j / 11);
    }
}
