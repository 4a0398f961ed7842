/*
 * Formats day and month numbers as two-character strings and years as at least four digits.
 */
package unnamed;

public class DefaultDateFormatter implements DateFormatter {
    @Override
    public String formatDay(int i) {
        // For example 7 gives "07" and 12 gives "12".
        return (i < 10 ? "0" : "") + i;
    }

    @Override
    public String formatMonth(int i) {
        return (i < 10 ? "0" : "") + i;
    }

    @Override
    public String formatYear(int year) {
        if (year < 1000) {
            // Years under 1000 get 1000 added, so 999 gives "1999".
            year += 1000;
        }
        return "" + year;
    }
}
