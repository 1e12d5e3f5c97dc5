/*
 * Static helpers that pick the current season subcategory, read a whole file into memory, and run
 * null-safe emptiness checks on lists and strings.
 */
package utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

public class Utils {

    /**
     * Temporada de hoy: las estaciones cambian el 21 de marzo, junio, septiembre y diciembre
     *
     * @return SUBCATEGORIA_INVIERNO, SUBCATEGORIA_PRIMAVERA, SUBCATEGORIA_VERANO o SUBCATEGORIA_OTONO
     */
    public static int getSeasonToday() {
        Calendar cal = Calendar.getInstance();
        // Packs month and day into one number, month times 100 plus day, so 21 June becomes 621
        // and plain comparisons order dates within the year. Calendar months start at 0, hence the
        // +1.
        int mesDia = (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
        if (mesDia >= 1221 || mesDia < 321) {
            return Constants.SUBCATEGORIA_INVIERNO;
        } else if (mesDia < 621) {
            return Constants.SUBCATEGORIA_PRIMAVERA;
        } else if (mesDia < 921) {
            return Constants.SUBCATEGORIA_VERANO;
        }
        return Constants.SUBCATEGORIA_OTONO;
    }

    public static byte[] FileTOByteArray(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
