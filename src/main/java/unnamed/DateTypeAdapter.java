/*
 * Converts java.util.Date values to and from JSON strings for Gson. Reading tries each date-time
 * format in list order, then falls back to ISO 8601 parsing, and throws JsonSyntaxException only
 * when all of them fail. Writing always uses the first, US-locale, format, so the output does not
 * depend on the device locale even though input may be in the default locale. The methods that use
 * the format list are synchronized because DateFormat instances keep mutable parse state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    /**
     * Returns a new adapter only when the requested raw type is exactly Date; subclasses of Date
     * and every other type get null.
     */
    public static final DateAdapterFactory FACTORY = new DateAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeLiteral<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    private final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        Locale myLocale = Locale.US;
        formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, myLocale));
        // The default-locale format is added only when the default locale differs from US, so the
        // same format is never tried twice.
        if (!Locale.getDefault().equals(myLocale)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

        if (JavaVersionUtils.isJava9OrLater()) {
            formats.add(DateFormatUtils.getUSDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
    }

    private synchronized Date deserializeToDate(String json) {
        for (DateFormat format : formats) {
            try {
                return format.parse(json);
            } catch (ParseException ignored) {
            }
        }
        try {
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return deserializeToDate(in.nextString());
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(formats.get(0).format(value));
        }
    }
}
