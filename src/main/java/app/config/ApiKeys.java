/*
 * Two public static key strings that any class can read or reassign.
 */
package app.config;

public class ApiKeys {
    public static String primaryKey = "YOUR_PRIMARY_KEY";
    public static String secondaryKey = "YOUR_SECONDARY_KEY";
}
