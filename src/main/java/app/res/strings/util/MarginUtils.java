/*
 * Computes the margin that grosses an amount up by a percentage rate, and rounds values up to
 * tens.
 */
package app.res.strings.util;

public class MarginUtils {

    public static double marginFromRate(int amount, double ratePercent) {
        // For example, amount 900 at rate 25 gives ceil(900 / 0.75) − 900 = 300.
        return Math.ceil(amount / (1 - ratePercent / 100.0)) - amount;
    }

    public static int roundUpToTen(double reciprocal) {
        return (int) Math.ceil(reciprocal / 10.0d) * 10;
    }
}
