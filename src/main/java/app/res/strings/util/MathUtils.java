package app.res.strings.util;

import java.math.BigDecimal;

public class MathUtils {

    public static float ceilAdjusted(Double d) {
        // The value is truncated to hundredths before dividing by 1.1; 11.0 gives 1100, then 1000
        // after ceil, so 10.0.
        return (float) (Math.ceil((int) (d * 100.0d) / 1.1d) / 100.0d);
    }

    // Adds via decimal string representations to avoid binary rounding artifacts.
    public static double addPrecise(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).doubleValue();
    }
}
