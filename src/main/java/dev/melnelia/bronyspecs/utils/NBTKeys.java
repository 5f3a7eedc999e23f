/*
 * Holds the flag name that UnfusableRequirement adds, removes and checks on Pokemon.
 */
package dev.melnelia.bronyspecs.utils;

public class NBTKeys {
    /**
     * {@link dev.melnelia.bronyspecs.spec.UnfusableRequirement}
     */
    public static final String UNFUSABLE = "Unfusable";
}
