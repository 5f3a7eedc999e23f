package dev.melnelia.bronyspecs.utils;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {
    public static Random getRandom() {
        return ThreadLocalRandom.current();
    }

    /**
     * Test if a <code>percentage</code> chance is hit
     *
     * @param chance the percentage value (0 - 100)
     * @return true if the chance is hit
     */
    public static boolean getRandomChance(int chance) {
        // Rolls 0 to 99, so a chance of 25 hits for 25 of 100 outcomes; values of 0 or less never
        // hit.
        return getRandom().nextInt(100) < chance;
    }

    /**
     * Gets a random number between <code>min</code> and <code>max</code> (inclusive both min & max)
     *
     * @param min the minimum
     * @param max the maximum
     * @return a random number between min and max
     */
    public static int getBetween(int min, int max) {
        // bit of protection just in case
        if (min > max) {
            // Swapping lets callers pass bounds in either order, e.g. (5, 2) behaves like (2, 5).
            int temp = min;
            //noinspection SuspiciousNameCombination
            min = max;
            max = temp;
        }

        // With min 2 and max 5 this is nextInt(4) + 2, giving 2 to 5; a span over
        // Integer.MAX_VALUE overflows.
        return getRandom().nextInt((max - min) + 1) + min;
    }
}
