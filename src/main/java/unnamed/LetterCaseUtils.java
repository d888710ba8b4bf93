/*
 * Capitalizes the first character only when it is lowercase, and returns any other input, null
 * included, unchanged.
 */
package unnamed;

public final class LetterCaseUtils {

    /**
     * "push_up" gives "Push_up"; "" gives "".
     */
    public static String upperFirstLetter(String s) {
        if (s == null || s.isEmpty() || !Character.isLowerCase(s.charAt(0))) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
