/*
 * Formats today using the default locale and time zone. A new SimpleDateFormat per call means no
 * formatter is shared between threads.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
