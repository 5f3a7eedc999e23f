// Stand-in for the host (Pixelmon): a spec requirement with a whole number value.
package com.pixelmonmod.api.pokemon.requirement;

import java.util.Set;

public abstract class AbstractIntegerPokemonRequirement extends AbstractValuePokemonRequirement<Integer> {
    public AbstractIntegerPokemonRequirement(Set<String> keys, int defaultValue) {
        this(keys, defaultValue, defaultValue);
    }

    public AbstractIntegerPokemonRequirement(Set<String> keys, int defaultValue, int value) {
        super(keys, defaultValue, value);
    }

    @Override
    protected Integer parse(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
