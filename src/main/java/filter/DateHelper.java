/*
 * Provides an English-locale pattern for yearless refund times and a one-year step back.
 */
package filter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Reads a refund's date: day, month and time without a year, as the backend writes it.
 */
public final class DateHelper {

    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("dd MMM hh:mm a", Locale.ENGLISH);
    }

    /** The same day one year earlier, for a yearless date that would otherwise lie ahead. */
    public static LocalDate previousYear(LocalDate date) {
        // minusYears clamps to a valid day, so a leap day becomes 28 February of the year before.
        return date.minusYears(1);
    }
}
