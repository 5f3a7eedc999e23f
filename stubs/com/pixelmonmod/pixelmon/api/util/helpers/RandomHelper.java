// Stand-in for the host (Pixelmon): random helpers.
package com.pixelmonmod.pixelmon.api.util.helpers;

import java.util.concurrent.ThreadLocalRandom;

public class RandomHelper {
    public static <T> T getRandomElementFromArray(T[] array) {
        return array[ThreadLocalRandom.current().nextInt(array.length)];
    }
}
