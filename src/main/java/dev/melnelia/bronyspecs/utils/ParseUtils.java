package dev.melnelia.bronyspecs.utils;

import java.util.Optional;

public class ParseUtils {
    /**
     * @return the whole number the text holds, or empty when it holds none
     */
    public static Optional<Integer> parseInt(String text) {
        // Null or overflowing text also gives empty.
        try {
            return Optional.of(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    /**
     * @return true or false as the text says, or empty when it is neither
     */
    public static Optional<Boolean> parseBool(String text) {
        // Exact lowercase only; parseBoolean alone reads "TRUE" as true and any other text as
        // false.
        if ("true".equals(text) || "false".equals(text)) {
            return Optional.of(Boolean.parseBoolean(text));
        }
        return Optional.empty();
    }
}
