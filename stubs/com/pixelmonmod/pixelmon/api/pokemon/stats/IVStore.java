// Stand-in for the host (Pixelmon): a Pokemon's six IVs, each 0 to 31.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

public class IVStore {
    private final int[] ivs = new int[6];

    public static IVStore createRandomNewIVs() {
        IVStore store = new IVStore();
        for (int i = 0; i < store.ivs.length; i++) {
            store.ivs[i] = ThreadLocalRandom.current().nextInt(32);
        }
        return store;
    }

    public void copyIVs(IVStore other) {
        fillFromArray(other.ivs);
    }

    public synchronized void fillFromArray(int[] values) {
        System.arraycopy(values, 0, ivs, 0, ivs.length);
    }

    public synchronized boolean hasAnyIVBeenSet() {
        return Arrays.stream(ivs).anyMatch(iv -> iv != 0);
    }

    /**
     * @return the IV total as a percentage of 186, rounded to the given decimal places
     */
    public synchronized double getPercentage(int decimalPlaces) {
        double scale = Math.pow(10, decimalPlaces);
        return Math.round(Arrays.stream(ivs).sum() / 186.0 * 100 * scale) / scale;
    }

    @Override
    public synchronized String toString() {
        return Arrays.toString(ivs);
    }
}
