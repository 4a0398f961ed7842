package unnamed;

public interface ValueFormatter {

    /**
     * Formats a value as text.
     *
     * @param value        value to be formatted
     * @return formatted text
     */
    String getFormattedValue(float value);
}
